// Stand-in for CameraX video's EncodeException (compiled name m0.g_2).
package m0;

public final class g_2 extends Exception {
    public g_2(String message, Throwable cause) {
        super(message, cause);
    }
}
