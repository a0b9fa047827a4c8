// Stand-in for the CameraX camera-pipe component that creates CameraGraphs under lock c until closed (d).
package B;

public class y_2 {
    public final Object c = new Object();
    public boolean d;

    public F.b_2 c(k config, o_2 id) {
        return new F.b_2(config, id);
    }
}
