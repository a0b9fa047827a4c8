// Stand-in for a kotlinx-coroutines-android handler holder.
package app.threading;

public class HandlerHolder {
    public android.os.Handler handler;

    public HandlerHolder(android.os.Handler handler, boolean invokeImmediately) {
        this.handler = handler;
    }
}
