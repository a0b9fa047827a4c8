// Stand-in for CameraX ImmediateFuture.ImmediateFailedFuture.
package futures;

public class ImmediateFailedFuture implements tasks.ListenableFuture {
    public final Throwable cause;

    public ImmediateFailedFuture(int kind, Throwable cause) {
        this.cause = cause;
    }
}
