// Stand-in for androidx.concurrent.futures CallbackToFutureAdapter.Completer: b = set, c = setCancelled, d = setException.
package s0;

public class h_2 {
    public Object value;
    public Throwable error;
    public boolean cancelled;

    public boolean b(Object value) {
        this.value = value;
        return true;
    }

    public boolean c() {
        cancelled = true;
        return true;
    }

    public boolean d(Throwable error) {
        this.error = error;
        return true;
    }
}
