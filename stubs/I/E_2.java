// Stand-in for a CameraX value source.
package I;

public class E_2 {
    public Object m;
}
