// Stand-in for Play services' WearableListenerService (compiled name f5.l_2): Wearable events arrive through these
// callbacks.
package f5;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.List;

public abstract class l_2 extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onConnectedNodes(List<? extends i_2> nodes) {
    }

    public void onDataChanged(c_2 events) {
    }

    public void onMessageReceived(h_2 event) {
    }

    public void onPeerConnected(i_2 peer) {
    }

    public void onPeerDisconnected(i_2 peer) {
    }
}
