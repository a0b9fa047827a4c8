// Stand-in for CameraX's Recorder: the state its video-encoder callback reads and writes, and the muxer
// steps it calls.
package recorder;

import android.media.MediaMuxer;

import encoder.EncodedData;
import encoder.VideoEncoder;

import java.util.ArrayDeque;

import videoconfig.OutputConfig;

public abstract class VideoRecorder {
    public MediaMuxer muxer;
    public boolean stopping;
    public AutoCloseable pendingVideoData;
    public final ArrayDeque pendingAudioData = new ArrayDeque();
    public VideoEncoder videoEncoder;
    public OutputConfig videoOutputConfig;

    public abstract boolean isAudioEnabled();

    public abstract void setupAndStartMediaMuxer(RecordingSession recording);

    public abstract void writeVideoData(EncodedData encodedData, RecordingSession recording);
}
