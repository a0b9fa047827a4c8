/*
 * Gives a camera's control interface and its information interface as one pair.
 */
package app.camera2;

public interface CameraComponents {
    CameraControlApi getControl();

    CameraInfoApi getInfo();
}
