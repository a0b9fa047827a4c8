// Stand-in for Play services' Wearable RPC response callback under its sending name.
package messaging;

import android.os.RemoteException;

public interface ResponseSender extends wearclient.ResponseCallback {
    default void sendResponse(byte[] response, boolean success) throws RemoteException {
        onResult(response, success);
    }
}
