// Stand-in for a Media3 Mp4 muxer track set.
package app.tracks;

import java.util.ArrayList;
import java.util.List;

public class TrackSet {
    public final TrackTable table = new TrackTable();
    public final List entries = new ArrayList();
    public final List metadata = new ArrayList();
    public int nextIndex;

    public void addMetadata(app.container.MetadataItem item) throws TrackException {
        metadata.add(item);
    }
}
