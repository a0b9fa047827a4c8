// Stand-in for CameraX video's DeviceQuirks (compiled name k0.a_2): a.b(type) = the quirk of that type on this
// device; none applies here.
package k0;

public final class a_2 {
    public static final a_2 a = new a_2();

    public Object b(Class type) {
        return null;
    }
}
