// Stand-in for Media3's HLS media source: its playlist tracker with a bundle per url.
package app.dispatch2;

import java.util.HashMap;

public class PlaylistSource {
    public Tracker tracker;

    public static class Tracker {
        public final HashMap<Object, Object> bundles = new HashMap<>();
    }
}
