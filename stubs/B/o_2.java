// Stand-in for CameraX camera-pipe CameraGraphId with its shared counter b.
package B;

public class o_2 {
    public static final f7.b_2 b = new f7.b_2();
    public final String name;

    public o_2(String name) {
        this.name = name;
    }
}
