// Stand-in for a Play services Task for one API call: result is its outcome (an Exception for a failure).
package tasks;

public class PendingTask {
    public final Object call;
    public Object result;

    public PendingTask(Object call) {
        this.call = call;
    }
}
