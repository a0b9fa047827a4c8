// Stand-in for CameraX Futures helpers: wrap hands the future on.
package futures;

public final class FutureUtils {
    public static tasks.ListenableFuture wrap(tasks.ListenableFuture future) {
        return future;
    }
}
