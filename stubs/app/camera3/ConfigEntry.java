// Stand-in for CameraX UseCase's pair of extended and default configs.
package app.camera3;

public class ConfigEntry {
    public Object extendedConfig;
    public Object defaultConfig;
}
