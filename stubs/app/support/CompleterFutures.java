// Stand-in for androidx.concurrent.futures CallbackToFutureAdapter.getFuture: the resolver gets the completer,
// which stands for the future.
package app.support;

import concurrent.Completer;
import concurrent.FutureResolver;

public final class CompleterFutures {
    public static tasks.ListenableFuture create(FutureResolver resolver) {
        Completer completer = new Completer();
        resolver.attachCompleter(completer);
        return completer;
    }
}
