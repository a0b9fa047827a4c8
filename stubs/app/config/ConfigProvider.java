// Stand-in for CameraX CameraInfoInternal.
package app.config;

public interface ConfigProvider {
    int getSensorRotationDegrees();

    int getLensFacing();
}
