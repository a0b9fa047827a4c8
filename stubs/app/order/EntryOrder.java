// Stand-in for a Media3 muxer track comparator.
package app.order;

import java.util.Comparator;

public class EntryOrder implements Comparator<Object> {
    public EntryOrder(int kind) {}

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((app.tracks.TrackEntry) a).index, ((app.tracks.TrackEntry) b).index);
    }
}
