// Stand-in for CameraX Preview.
package app.camera2;

public abstract class PreviewStage extends UseCase {
    public Object currentConfig;
    public pipeline.StreamSettings attachedSpec;

    public abstract Object getCamera();

    public abstract void resetPipeline(pipeline.PreviewSettings config, pipeline.StreamSettings spec);

    public abstract void notifyReset();
}
