// Stand-in for CameraX VideoCapture.
package recording;

public interface VideoCapturePipeline {
    void restartSession();
}
