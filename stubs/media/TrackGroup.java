// Stand-in for Media3's TrackGroup.
package media;

public class TrackGroup {
}
