// Stand-in for CameraX UseCase.
package app.camera2;

public abstract class UseCase {
    /**
     * Abstract here, while CameraX's UseCase implements mergeConfigs itself.
     */
    public abstract app.config.MergedConfig mergeConfigs(app.config.ConfigProvider cameraInfo, Object extendedConfig, Object defaultConfig);
}
