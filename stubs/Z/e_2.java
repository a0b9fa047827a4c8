// Stand-in for CameraX DualSurfaceProcessor (compiled name Z.e_2).
package Z;

public class e_2 {
    public Y.f_2.Renderer a;
    public boolean f;
}
