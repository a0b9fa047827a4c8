// Stand-in for CameraX's MimeInfo (compiled name l0.h_2): a = mime type, b = profile.
package l0;

public class h_2 {
    public String a;
    public O.j_2 b;
}
