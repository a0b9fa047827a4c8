// Stand-in for Media3 MediaMetricsListener's report runnables: 13 network, 14 error, 16 state event.
package util;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackStateEvent;

import app.dispatch.MetricsListener;

public class ReportTask implements Runnable {
    public final int kind;
    public final MetricsListener listener;
    public final Object event;

    public ReportTask(int kind, MetricsListener listener, Object event) {
        this.kind = kind;
        this.listener = listener;
        this.event = event;
    }

    @Override
    public void run() {
        if (kind == 13) {
            listener.metricsSession.reportNetworkEvent((NetworkEvent) event);
        } else if (kind == 14) {
            listener.metricsSession.reportPlaybackErrorEvent((PlaybackErrorEvent) event);
        } else {
            listener.metricsSession.reportPlaybackStateEvent((PlaybackStateEvent) event);
        }
    }
}
