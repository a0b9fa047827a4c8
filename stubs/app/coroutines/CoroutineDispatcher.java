// Stand-in for kotlinx.coroutines.CoroutineDispatcher under a readable name.
package app.coroutines;

public abstract class CoroutineDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
}
