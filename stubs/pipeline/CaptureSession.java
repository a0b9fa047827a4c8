// Stand-in for the CameraX capture session holding its processing pipeline.
package pipeline;

public class CaptureSession {
    public capture.PipelineRef pipeline;
}
