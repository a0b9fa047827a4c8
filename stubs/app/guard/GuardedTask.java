// Stand-in for a Media3 session-guarded task: its session and monitor.
package app.guard;

public class GuardedTask {
    public Object session;
    public Object monitor;
}
