// Stand-in for Media3's TrackGroupArray.
package source;

public class TrackGroupArray {
    public final int length;
    private final media.TrackGroup[] groups;

    /**
     * Unlike Media3, the array is kept, not copied.
     */
    public TrackGroupArray(media.TrackGroup... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public media.TrackGroup get(int index) {
        return groups[index];
    }
}
