// Stand-in for a Media3 session monitor.
package app.session;

public class SessionMonitor {
    public final Object lock = new Object();

    public void refresh() {
    }
}
