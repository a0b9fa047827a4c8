// Stand-in for Media3's DefaultHlsPlaylistTracker.MediaPlaylistBundle.
package app.playlist;

import android.net.Uri;

public class PlaylistBundle {
    public boolean loadPending;

    public void reload(boolean forceRetry) {
    }

    /**
     * Does nothing here, unlike Media3, where the playlist loads at once.
     */
    public void loadNow(Uri uri) {
    }
}
