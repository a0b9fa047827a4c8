// Stand-in for CameraX's AudioSource: state, buffer provider, streams and amplitude.
package app.audio;

import app.encoder.BufferProvider;

public class AudioInput {
    public AudioState state = AudioState.CONFIGURED;
    public BufferProvider bufferProvider;
    public AudioStreamHandle audioStream = new AudioStreamHandle();
    public AudioStreamHandle recordStream = new AudioStreamHandle();
    public double amplitude;

    /**
     * Sets the provider at once on the caller's thread, unlike CameraX, which posts this to its
     * executor.
     */
    public void setBufferProvider(BufferProvider provider) {
        bufferProvider = provider;
    }

    public void setState(AudioState state) {
        this.state = state;
    }

    public void stopSending() {
    }

    public static class AudioStreamHandle {
        public final java.util.concurrent.atomic.AtomicBoolean released = new java.util.concurrent.atomic.AtomicBoolean();
        public java.util.concurrent.Executor executor;
    }
}
