// Stand-in for Health Connect's GetChangesTokenCallback: settles the future with the service's answer.
package androidx.health.platform.client.impl;

public class GetChangesTokenCallback {
    public final tasks.ResultFuture future;

    public GetChangesTokenCallback(tasks.ResultFuture future) {
        this.future = future;
    }
}
