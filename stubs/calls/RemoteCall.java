// Stand-in for the Health Connect client's remote call on its service binder.
package calls;

import android.os.RemoteException;

public interface RemoteCall {
    void call(health.HealthService service, tasks.ResultFuture future) throws RemoteException;
}
