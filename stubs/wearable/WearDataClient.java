// Stand-in for the Play services Wearable DataClient.
package wearable;

import android.content.Context;

public class WearDataClient {
    public final dispatch.ApiDispatcher dispatcher = new dispatch.ApiDispatcher();
    public final Object handle = clients.ClientHandle.DEFAULT;

    public WearDataClient(Context context, api.ApiOptions options, int mode) {
    }

    public tasks.PendingTask openAsset(com.google.android.gms.wearable.Asset asset) {
        return new tasks.PendingTask(asset);
    }
}
