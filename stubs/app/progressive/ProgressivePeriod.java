// Stand-in for Media3's ProgressiveMediaPeriod.
package app.progressive;

public class ProgressivePeriod {
    public app.seek.SeekIndex seekIndex;
    public Object metadataHeaders;
    public long durationUs;
    public boolean lengthKnown;
    public boolean live;
    public int dataType;
    public boolean prepared;
    public Listener listener;

    /**
     * Empty here, unlike Media3, where it completes preparation.
     */
    public void maybeFinishPrepare() {
    }

    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, app.seek.SeekIndex seekMap, boolean isLive);
    }
}
