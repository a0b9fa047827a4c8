// Stand-in for the Play services GoogleApiManager: runs the calls it is given and records them.
package dispatch;

import java.util.ArrayList;
import java.util.List;

public class ApiDispatcher {
    public final List<Object> executed = new ArrayList<>();

    public void execute(Object call) {
        executed.add(call);
        ((Runnable) call).run();
    }
}
