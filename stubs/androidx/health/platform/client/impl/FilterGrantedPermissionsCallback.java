// Stand-in for Health Connect's FilterGrantedPermissionsCallback: settles the future with the service's answer.
package androidx.health.platform.client.impl;

public class FilterGrantedPermissionsCallback {
    public final tasks.ResultFuture future;

    public FilterGrantedPermissionsCallback(tasks.ResultFuture future) {
        this.future = future;
    }
}
