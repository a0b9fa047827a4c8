// Stand-in for androidx.core's Consumer of errors.
package app.callbacks;

public interface ErrorConsumer {
    void accept(Throwable error);
}
