// Stand-in for Media3's API-31 media metrics builders.
package app.dispatch;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackStateEvent;

public final class MetricsBuilders {
    public static PlaybackErrorEvent.Builder newPlaybackErrorEvent() {
        return new PlaybackErrorEvent.Builder();
    }

    public static NetworkEvent.Builder newNetworkEvent() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEvent() {
        return new PlaybackStateEvent.Builder();
    }
}
