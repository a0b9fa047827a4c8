// Stand-in for a Media3 muxer track table.
package app.tracks;

import java.util.ArrayList;
import java.util.List;

public class TrackTable {
    public final List entries = new ArrayList();
}
