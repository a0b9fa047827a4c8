// Stand-in for Media3 MediaMetricsListener: state reported to the platform media metrics session.
package app.dispatch;

import android.content.Context;
import android.media.metrics.PlaybackSession;

import java.util.concurrent.Executor;

import androidx.media3.common.b_2;
import support.ValueHolder;

public class MetricsListener implements AnalyticsReceiver {
    public Context context;
    public Executor executor;
    public PlaybackSession metricsSession;
    public SessionManager sessionManager;
    public Object metricsBuilder;
    public long startTimeMs;
    public ValueHolder pendingVideoFormat;
    public ValueHolder pendingAudioFormat;
    public ValueHolder pendingTextFormat;
    public b_2 currentVideoFormat;
    public b_2 currentAudioFormat;
    public b_2 currentTextFormat;
    public media.PlaybackFailure pendingError;
    public int audioUnderruns;
    public int lastState;
    public int lastDiscontinuityReason;
    public int networkType;
    public int playbackState;
    public boolean dirty;
    public boolean joining;
    public boolean errored;
    public media.MediaTimeline timeline;
    public source.MediaPeriodId periodId;

    public void updateTimeline(media.MediaTimeline timeline, source.MediaPeriodId periodId) {
        this.timeline = timeline;
        this.periodId = periodId;
    }

    /**
     * Only sets dirty; Media3 reports a track change event to the platform session.
     */
    public void reportTrackChange(int type, long timeMs, b_2 format, int reason) {
        dirty = true;
    }

    /**
     * Checks only for null; Media3 also needs the pending format's session to be the active one.
     */
    public boolean canReport(ValueHolder pending) {
        return pending != null;
    }

    public void onSessionFinished(EventSnapshot snapshot, String sessionId) {
        metricsBuilder = null;
    }
}
