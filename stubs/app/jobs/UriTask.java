// Stand-in for a coroutines CompletableDeferred.
package app.jobs;

public interface UriTask extends CancelableResult, ErrorResult {
    boolean complete(Object value);

    boolean completeExceptionally(Throwable exception);
}
