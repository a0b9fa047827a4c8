// Stand-in for Media3's TrackNameProvider.
package track;

public interface TrackLabeler {
    String getTrackName(androidx.media3.common.Format format);
}
