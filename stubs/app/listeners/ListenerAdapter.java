// Stand-in for a CameraX output listener.
package app.listeners;

public interface ListenerAdapter {
    void accept(app.output.OutputResult result);
}
