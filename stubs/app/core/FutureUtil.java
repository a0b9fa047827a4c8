// Stand-in for CameraX's Futures.nonCancellationPropagating.
package app.core;

import app.async.AsyncResult;

public final class FutureUtil {
    /**
     * Returns the input itself, so cancelling the result cancels it too, unlike CameraX's wrapper
     * that stops cancellation.
     */
    public static AsyncResult wrap(AsyncResult future) {
        return future;
    }
}
