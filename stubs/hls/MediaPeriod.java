// Stand-in for Media3's HlsMediaPeriod.
package hls;

public class MediaPeriod {
    public Callback callback;
    public int pendingPrepareCount;
    public SampleStreamWrapper[] sampleStreamWrappers;
    public source.TrackGroupArray trackGroups;

    public interface Callback {
        void onContinueLoadingRequested(MediaPeriod period);

        void onPrepared(MediaPeriod period);
    }
}
