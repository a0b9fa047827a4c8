// Stand-in for the camera_android_camerax fork's keep-alive lifecycle owner: keeps the camera
// lifecycle alive while recording in the background.
package io.flutter.plugins.camerax;

public final class BlinkLifeKeepAliveLifecycleOwner {
    public static volatile boolean keepAlive;

    public static void setKeepAlive(boolean keepAlive) {
        BlinkLifeKeepAliveLifecycleOwner.keepAlive = keepAlive;
    }
}
