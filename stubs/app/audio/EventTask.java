// Stand-in for Media3's audio event posting lambda.
package app.audio;

public final class EventTask implements Runnable {
    public EventTask(app.shared.EventRelay relay, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    public EventTask(app.shared.EventRelay relay, ReleaseInfo info, int kind) {
    }

    @Override
    public void run() {
    }
}
