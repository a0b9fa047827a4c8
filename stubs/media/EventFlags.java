// Stand-in for Media3 Player.Events: the event types flagged in one iteration.
package media;

import android.util.SparseBooleanArray;

public class EventFlags {
    public final SparseBooleanArray flags = new SparseBooleanArray();
}
