// Stand-in for Health Connect's GetChangesCallback: settles the future with the service's answer.
package androidx.health.platform.client.impl;

public class GetChangesCallback {
    public final tasks.ResultFuture future;

    public GetChangesCallback(tasks.ResultFuture future) {
        this.future = future;
    }
}
