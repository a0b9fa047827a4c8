// Stand-in for CameraX's audio source callback of an input.
package app.recorder;

import app.audiosource.AudioInput;

public class AudioCallback {
    public AudioInput input;
}
