// Stand-in for a CameraX processing pipeline; processor is its surface processor.
package capture;

public class PipelineRef {
    public Object processor;
}
