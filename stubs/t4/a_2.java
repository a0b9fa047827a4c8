// Stand-in for Google datatransport's DefaultScheduler (compiled name t4.a_2): f = its logger, c = the backend
// registry, e = the work scheduler.
package t4;

import java.util.logging.Logger;

public class a_2 {
    public static final Logger f = Logger.getLogger("DefaultScheduler");
    public Registry c;
    public w4.c_2 e;

    public interface Registry {
        p4.g_2 a(String backendName);
    }
}
