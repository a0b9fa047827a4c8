// Stand-in for Media3's TrackNameProvider.
package track;

public interface TrackLabeler {
}
