// Stand-in for Play services' Task implementation (compiled name e5.o_2): b = its listener queue, m() runs the
// queued listeners, n() fails the task, o() completes it with a result.
package e5;

public class o_2 {
    public final e5.n_2 b = new e5.n_2();
    public volatile Object result;
    public volatile Exception exception;
    public volatile boolean complete;

    public void n(Exception e) {
        exception = e;
        complete = true;
        m();
    }

    public void o(Object value) {
        result = value;
        complete = true;
        m();
    }

    public void m() {
        if (complete) {
            b.run(this);
        }
    }
}
