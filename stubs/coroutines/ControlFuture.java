// Stand-in for kotlinx.coroutines.Deferred under a readable name.
package coroutines;

public interface ControlFuture extends kotlinx.coroutines.Deferred<Object> {
}
