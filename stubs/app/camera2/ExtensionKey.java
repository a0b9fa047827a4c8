// Stand-in for CameraX ImageCapture.
package app.camera2;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class ExtensionKey extends UseCase {
    public takepicture.PictureRequestQueue pictureQueue;
    public Object currentConfig;
    public pipeline.StreamSettings attachedSpec;
    public pipeline.SessionSetup.Builder sessionBuilder;

    public abstract Object getCamera();

    public abstract String getCameraId();

    public abstract void clearPipeline(boolean clearTakePictureManager);

    public abstract pipeline.SessionSetup.Builder createPipeline(String cameraId, pipeline.StillCaptureSettings config, pipeline.StreamSettings spec);

    public abstract void updateSessionConfigs(List sessionConfigs);

    public abstract void notifyReset();

    public abstract void takePicture(OutputFileOptions options, Executor executor, ImageCaptureCallback callback);
}
