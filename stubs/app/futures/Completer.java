// Stand-in for androidx.concurrent CallbackToFutureAdapter.Completer.
package app.futures;

public interface Completer {
    boolean set(Object value);

    boolean setCancelled();

    boolean setException(Throwable t);
}
