// Stand-in for Media3's loudness-controller listener: the parameters pass on unchanged (the
// interface's default), as with Media3's default listener.
package loudness;

import android.media.LoudnessCodecController;

public final class ControllerListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
    public ControllerListener(Object owner) {
    }
}
