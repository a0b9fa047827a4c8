// Stand-in for CameraX DualSurfaceProcessor under a readable name (it is the Z.e_2 stand-in).
package effects;

public class DualSurfaceProcessor extends Z.e_2 {
    public void executeSafely(Runnable task, Runnable onFailure) {
        try {
            task.run();
        } catch (RuntimeException e) {
            onFailure.run();
        }
    }
}
