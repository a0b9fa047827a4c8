// Stand-in for datatransport SQLiteEventStore: stored events by context, dropped-event counts per log source.
package persistence;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import transport.EventContext;

public class EventStore implements MetricsStore {
    public StoreConfig config;
    public SQLiteDatabase database;
    public final List<PersistedEvent> events = new ArrayList<>();
    public final Map<String, Long> droppedCounts = new HashMap<>();

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public static String toIdList(Iterable<?> ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) {
            sb.append(sb.length() > 1 ? "," : "").append(id);
        }
        return sb.append(')').toString();
    }

    /**
     * Filters the in-memory list and ignores db, unlike the library, which queries SQLite.
     */
    public List<PersistedEvent> loadEvents(SQLiteDatabase db, EventContext context, int limit) {
        List<PersistedEvent> loaded = new ArrayList<>();
        for (PersistedEvent event : events) {
            if (loaded.size() < limit && event.context.backendName.equals(context.backendName) && event.context.priority == context.priority) {
                loaded.add(event);
            }
        }
        return loaded;
    }

    @Override
    public void recordDroppedEvent(long count, logging.DropReason reason, String logSource) {
        // Sums counts per log source and ignores reason, unlike the library, which keeps separate
        // counts per reason.
        droppedCounts.merge(logSource, count, Long::sum);
    }
}
