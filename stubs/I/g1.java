// Stand-in for a CameraX state value.
package I;

public class g1 {
    public Object i;
}
