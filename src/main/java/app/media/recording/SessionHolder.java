/*
 * Groups the state for one encoder session: its id, its surface request, its encoder options and
 * its recorder, plus mutable start, retry and timeout fields.
 */
package app.media.recording;

import app.camera2.SurfaceRequest;

import java.util.concurrent.ScheduledFuture;

public final class SessionHolder {
    public final int id;
    public final SurfaceRequest listener;
    public final config.EncoderOptions encoderOptions;
    public final AtomInfo recorder;
    /**
     * A session begins not started, with no retries and no pending timeout.
     */
    public boolean started;
    public int retryCount;
    public ScheduledFuture timeoutFuture;

    public SessionHolder(final AtomInfo recorder,
                             final SurfaceRequest listener,
                             final config.EncoderOptions encoderOptions,
                             final boolean captureAudio,
                             final int id) {
        this.started = false;
        this.retryCount = 0;
        this.timeoutFuture = null;
        this.recorder = recorder;
        this.listener = listener;
        this.encoderOptions = encoderOptions;
        // The audio flag is written onto the shared recorder rather than kept here, so creating a
        // holder changes the recorder's state.
        recorder.captureAudio = captureAudio;
        this.id = id;
    }
}
