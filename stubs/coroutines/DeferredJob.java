// Stand-in for kotlinx.coroutines.Deferred under a readable name.
package coroutines;

public interface DeferredJob extends Job {
}
