// Stand-in for kotlinx.coroutines.Dispatchers under a readable name: defaultDispatcher = Default.
package coroutines;

import kotlinx.coroutines.Dispatchers;

import scheduler.Dispatcher;

public final class DispatcherHolder {
    public static final Dispatcher defaultDispatcher = new Dispatcher(Dispatchers.getDefault());
}
