// Stand-in for CameraX ImageCapture.OutputFileResults.
package app.camera2;

public class SavedImageResult {
}
