// Stand-in for Play services' IWearableService proxy.
package wearclient;

import android.os.IBinder;

public class WearableServiceProxy extends ipc.BaseProxy {
    public WearableServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.wearable.internal.IWearableService");
    }
}
