// Stand-in for Media3's Renderer.WakeupListener.
package app.renderer;

public interface WakeupListener {
    void onWakeup();
}
