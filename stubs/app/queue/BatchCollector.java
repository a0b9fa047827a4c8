// Stands in for camera-pipe's ProcessingQueue: a channel of items, the pending batch, and the callback
// that processes it.
package app.queue;

public final class BatchCollector {
    public Object channel;
    public Object pending;
    public Object callback;
}
