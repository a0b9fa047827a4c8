// Stand-in for a CameraX constant holder.
package e0;

public class j_2 {
    public static Object b;
}
