// Stand-in for Media3 Tracks: the track groups and whether a track type is present.
package media;

import java.util.ArrayList;
import java.util.List;

public class TrackInfo {
    public final Groups groups = new Groups();

    public boolean hasType(int type) {
        for (TrackGroupInfo group : groups.list) {
            if (group.group.type == type) {
                return true;
            }
        }
        return false;
    }

    public static class Groups {
        public final List<TrackGroupInfo> list = new ArrayList<>();

        public collect.ListCursor listIterator(int index) {
            return new collect.ListCursor(list.listIterator(index));
        }
    }
}
