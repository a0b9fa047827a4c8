// Stand-in for Media3 DefaultAnalyticsCollector: the latest EventTime per event type.
package app.dispatch;

import android.util.SparseArray;

public class AnalyticsCollector {
    public final SparseArray<EventSnapshot> eventSnapshots = new SparseArray<>();
}
