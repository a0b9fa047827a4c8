// Stand-in for CameraX's AudioStreamImpl recording callback (compiled name i0.h_2).
package i0;

import android.media.AudioManager;

public class h_2 extends AudioManager.AudioRecordingCallback {
    public final i_2 stream;

    public h_2(i_2 stream) {
        this.stream = stream;
    }
}
