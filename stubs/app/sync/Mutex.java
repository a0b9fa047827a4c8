// Stand-in for kotlinx.coroutines.sync.Mutex under a readable name.
package app.sync;

public interface Mutex extends kotlinx.coroutines.sync.Mutex {
}
