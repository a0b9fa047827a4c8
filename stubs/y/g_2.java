// Stand-in for CameraX's image-data helper (compiled name y.g_2): e() unwraps the data.
package y;

public final class g_2 {
    public static Object e(B.k0_2 data) {
        return data;
    }
}
