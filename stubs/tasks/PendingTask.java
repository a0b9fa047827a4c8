// Stand-in for a Play services Task for one API call.
package tasks;

public class PendingTask {
    public final Object call;

    public PendingTask(Object call) {
        this.call = call;
    }
}
