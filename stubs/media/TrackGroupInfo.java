// Stand-in for Media3 Tracks.Group: a track group with the selected flag of each track.
package media;

public class TrackGroupInfo {
    public final Group group;
    public final int length;
    public final boolean[] selected;

    public TrackGroupInfo(Group group, boolean[] selected) {
        this.group = group;
        this.length = group.formats.length;
        this.selected = selected;
    }

    public static class Group {
        public final int type;
        public final androidx.media3.common.b_2[] formats;

        public Group(int type, androidx.media3.common.b_2[] formats) {
            this.type = type;
            this.formats = formats;
        }
    }
}
