// Stand-in for Media3's API-31 PlaybackMetrics.Builder.setDrmType call.
package app.dispatch;

import android.media.metrics.PlaybackMetrics;

public final class MetricsCompat {
    public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }
}
