// Stand-in for CameraX's VideoEncoderConfig (compiled name m0.c_2).
package m0;

public class c_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
}
