// Stands in for camera-pipe's WakeLock: a use count whose last release schedules closeJob, which
// closes it; unrelated to the channel's IntegerReply.
package app.pipe;

public final class IntegerReply {
    public final Object lock = new Object();
    public Object scope;
    public int activeCount;
    public boolean closed;
    public Object closeJob;
}
