// Stand-in for CameraX's recording controller.
package app.recorder;

public class RecordingController {
    public void refresh() {
    }
}
