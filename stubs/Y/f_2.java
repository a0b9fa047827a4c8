// Stand-in for CameraX DefaultSurfaceProcessor (compiled name Y.f_2).
package Y;

public class f_2 {
    public Renderer a;
    public boolean w;

    public interface Renderer {
        void e(I.L_2 dynamicRange);
    }
}
