// Stand-in for a CameraX value holder.
package q1;

public class a_2 {
    public Object a;
}
