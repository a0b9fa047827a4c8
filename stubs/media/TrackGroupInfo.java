// Stand-in for Media3 Tracks.Group: a track group with the selected flag of each track.
package media;

public class TrackGroupInfo {
    public Group group;
    public int length;
    public boolean[] selected;

    public static class Group {
        public int type;
        public androidx.media3.common.b_2[] formats;
    }
}
