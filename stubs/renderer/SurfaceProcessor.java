// Stand-in for CameraX DefaultSurfaceProcessor under a readable name (it is the Y.f_2 stand-in).
package renderer;

public class SurfaceProcessor extends Y.f_2 {
    public GlRenderer glRenderer;

    public void executeSafely(Runnable task, Runnable onFailure) {
        try {
            task.run();
        } catch (RuntimeException e) {
            onFailure.run();
        }
    }
}
