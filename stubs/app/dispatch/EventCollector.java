// Stand-in for Media3's DefaultAnalyticsCollector: sends events to its listeners.
package app.dispatch;

import android.os.SystemClock;

import app.util.EventConsumer;

import java.util.ArrayList;

public class EventCollector {
    public final Listeners listeners = new Listeners();

    public Object currentEventTime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Ignores the time and id; Media3 also stores each time by event id.
     */
    public void sendEvent(Object eventTime, int eventId, EventConsumer event) {
        for (Object listener : listeners) {
            event.accept(listener);
        }
    }

    public static final class Listeners extends ArrayList<Object> {
        public void release() {
            clear();
        }
    }
}
