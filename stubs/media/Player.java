// Stand-in for the Media3 Player state the metrics listener reads.
package media;

public interface Player {
    TrackInfo getTracks();

    int getPlaybackState();

    PlaybackFailure getError();

    boolean getPlayWhenReady();

    int getSuppressionReason();
}
