// Stand-in for AndroidX's CallbackToFutureAdapter.Completer: completes a future with a value or an
// exception.
package futures;

public interface FutureCompleter {
    void set(Object value);

    void setException(Throwable exception);
}
