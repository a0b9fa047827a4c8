// Stand-in for androidx.concurrent CallbackToFutureAdapter's future.
package futures;

public interface CallbackFuture<V> extends java.util.concurrent.Future<V> {
}
