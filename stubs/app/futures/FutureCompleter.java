// Stand-in for androidx.concurrent's Completer (complete / fail).
package app.futures;

public interface FutureCompleter {
    void complete(Object value);

    void fail(Throwable error);
}
