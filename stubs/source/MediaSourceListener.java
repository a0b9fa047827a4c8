// Stand-in for Media3 MediaSourceEventListener, downstream-format callback.
package source;

public interface MediaSourceListener {
    void onMediaData(int windowIndex, MediaPeriodId periodId, MediaLoadData loadData);
}
