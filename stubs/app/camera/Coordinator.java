// Stand-in for a CameraX camera-pipe suspend function owner.
package app.camera;

public interface Coordinator {
    Object resume(OwnerContinuation continuation);
}
