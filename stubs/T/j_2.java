// Stand-in for CameraX's ImmediateFuture.ImmediateFailedFuture (compiled name T.j_2).
package T;

public class j_2 extends u5.u_2 {
    public final Throwable cause;

    public j_2(int kind, Throwable cause) {
        this.cause = cause;
    }
}
