// Stand-in for Health Connect's success callback stub.
package app.tasks2;

import android.os.RemoteException;

public interface SuccessCallback {
    void onSuccess() throws RemoteException;
}
