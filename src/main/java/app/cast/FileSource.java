package app.cast;

import android.net.Uri;

/** A file served as it is, with byte ranges; read from the content uri when set, else from path. */
public final class FileSource extends MediaSource {
    public final String path;
    public final Uri uri;

    public FileSource(String path, Uri uri) {
        this.path = path;
        this.uri = uri;
    }
}
