// Stand-in for Media3's HLS playlist url entry.
package app.dispatch2;

import android.net.Uri;

public class PlaylistItem {
    public Uri uri;
}
