// Stand-in for Flutter's vsync waiter callback: re-posted on its Choreographer.
package app.vsync;

import android.view.Choreographer;

public class VsyncCallback implements Choreographer.VsyncCallback {
    public Choreographer choreographer;

    @Override
    public void onVsync(Choreographer.FrameData data) {
    }
}
