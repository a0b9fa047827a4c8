// Stand-in for Health Connect's ReadDataRangeCallback: settles the future with the service's answer.
package androidx.health.platform.client.impl;

public class ReadDataRangeCallback {
    public final tasks.ResultFuture future;

    public ReadDataRangeCallback(tasks.ResultFuture future) {
        this.future = future;
    }
}
