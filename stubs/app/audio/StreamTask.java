// Stand-in for CameraX's audio stream task (kind 3 releases the stream).
package app.audio;

public final class StreamTask implements Runnable {
    public StreamTask(AudioInput.AudioStreamHandle stream, int kind) {
    }

    @Override
    public void run() {
    }
}
