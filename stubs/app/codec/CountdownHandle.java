// Stand-in for a library countdown: finishes at 0, records an error below.
package app.codec;

public class CountdownHandle {
    public final Object lock = new Object();
    public boolean released;
    public long pendingCount;
    public Throwable error;

    public void finish() {
        released = true;
    }
}
