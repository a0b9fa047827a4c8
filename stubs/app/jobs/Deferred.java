// Stand-in for a coroutines Deferred.
package app.jobs;

public interface Deferred {
    Object getCompleted();
}
