// Stand-in for a CameraX holder with a pending job.
package y;

public class i1 {
    public Object j;
}
