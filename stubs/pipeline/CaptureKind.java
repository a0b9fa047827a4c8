// Stand-in for CameraX UseCaseConfigFactory.CaptureType.
package pipeline;

public enum CaptureKind {
    STILL_CAPTURE
}
