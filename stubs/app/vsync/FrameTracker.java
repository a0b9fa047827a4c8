// Stand-in for a Flutter frame tracker: its frame listener.
package app.vsync;

public class FrameTracker {
    public Listener listener;

    public interface Listener {
        void onFrame();
    }
}
