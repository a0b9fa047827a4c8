// Stand-in for the Play services GoogleApiManager: records the calls it is given.
package dispatch;

import java.util.ArrayList;
import java.util.List;

public class ApiDispatcher {
    public final List<Object> executed = new ArrayList<>();

    public void execute(Object call) {
        executed.add(call);
    }
}
