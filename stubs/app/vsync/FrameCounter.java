// Stand-in for a Flutter pending-frame counter.
package app.vsync;

public class FrameCounter {
    public int pending;
}
