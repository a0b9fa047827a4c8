// Stand-in for a Play services task state: completion, exception and listeners under one lock.
package sync;

public class Observable {
    public final Object lock = new Object();
    public boolean complete;
    public Exception exception;

    public void notifyListeners() {
    }
}
