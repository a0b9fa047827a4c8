// Stand-in for Play services' Wearable RPC response callback.
package wearclient;

import android.os.RemoteException;

public interface ResponseCallback {
    void onResult(byte[] response, boolean success) throws RemoteException;
}
