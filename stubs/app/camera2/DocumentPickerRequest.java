// Stand-in for CameraX FocusMeteringAction.
package app.camera2;

public class DocumentPickerRequest {
}
