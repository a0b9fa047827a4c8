// Stand-in for a CameraX camera-pipe state holder.
package D;

public class a_2 {
    public Object e;
    public Object f;
    public Object a;
    public Object b;
    public Object d;

    public static Object j(R1.M_2 player, p5.L_2 queue, p2.w_2 playingPeriod, R1.O_2 period) {
        return playingPeriod;
    }

    public void D(Object timeline) {
    }
}
