// Stands in for camera-pipe's ProcessingQueue: a channel of items, the pending batch, and the callback
// that processes it.
package app.queue;

public final class BatchCollector {
    public final Object channel;
    public final Object pending;
    public final Object callback;

    public BatchCollector(Object channel, Object pending, Object callback) {
        this.channel = channel;
        this.pending = pending;
        this.callback = callback;
    }
}
