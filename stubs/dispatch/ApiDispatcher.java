// Stand-in for the Play services GoogleApiManager: runs the calls it is given.
package dispatch;

public class ApiDispatcher {
    public void execute(Object call) {
        ((Runnable) call).run();
    }
}
