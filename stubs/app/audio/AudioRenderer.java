// Stand-in for Media3's MediaCodecAudioRenderer.
package app.audio;

import app.renderer.BaseRenderer;
import app.renderer.WakeupListener;
import app.shared.EventRelay;

public class AudioRenderer extends BaseRenderer {
    public boolean idleTimeoutReached;
    public EventRelay eventDispatcher;
    public WakeupListener wakeupListener;
}
