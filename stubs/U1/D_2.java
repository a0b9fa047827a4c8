// Stand-in for CameraX's VideoEncoderConfig builder (compiled name U1.D_2).
package U1;

/**
 * a() copies every field unchecked; CameraX's AutoValue builder throws on unset required ones.
 */
public class D_2 {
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

    public m0.c_2 a() {
        m0.c_2 config = new m0.c_2();
        config.a = a;
        config.b = b;
        config.c = c;
        config.d = d;
        config.e = e;
        config.f = f;
        config.g = g;
        config.h = h;
        config.i = i;
        config.j = j;
        return config;
    }
}
