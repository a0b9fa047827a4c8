// Stand-in for a Media3 muxer track.
package app.tracks;

public class TrackEntry {
    public final int index;
    public final androidx.media3.common.Format format;

    public TrackEntry(int index, androidx.media3.common.Format format) {
        this.index = index;
        this.format = format;
    }
}
