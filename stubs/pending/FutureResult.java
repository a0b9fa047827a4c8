// Stand-in for Guava ListenableFuture.
package pending;

public interface FutureResult<V> extends java.util.concurrent.Future<V> {
}
