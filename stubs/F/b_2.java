// Stand-in for a CameraX camera-pipe CameraGraph.
package F;

public class b_2 {
    public final B.k config;
    public final B.o_2 id;

    public b_2(B.k config, B.o_2 id) {
        this.config = config;
        this.id = id;
    }
}
