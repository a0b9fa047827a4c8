// Stand-in for androidx.concurrent.futures CallbackToFutureAdapter.Resolver.
package concurrent;

public interface FutureResolver {
    Object attachCompleter(Completer completer);
}
