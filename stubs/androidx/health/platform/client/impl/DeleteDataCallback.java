// Stand-in for Health Connect's DeleteDataCallback: settles the future with the service's answer.
package androidx.health.platform.client.impl;

public class DeleteDataCallback {
    public final tasks.ResultFuture future;

    public DeleteDataCallback(tasks.ResultFuture future) {
        this.future = future;
    }
}
