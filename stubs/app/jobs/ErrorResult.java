// Stand-in for a coroutines CompletableDeferred as a destination.
package app.jobs;

public interface ErrorResult {
}
