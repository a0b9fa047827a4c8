// Stand-in for the Play services Wearable DataClient: openAsset answers a descriptor on the asset's data.
package wearable;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.nio.file.Files;

public class WearDataClient {
    public final dispatch.ApiDispatcher dispatcher = new dispatch.ApiDispatcher();
    public final Object handle = clients.ClientHandle.DEFAULT;

    public WearDataClient(Context context, api.ApiOptions options, int mode) {
    }

    /**
     * Completes at once from the asset's own bytes, while Play services fetches assets
     * asynchronously through its service.
     */
    public tasks.PendingTask openAsset(com.google.android.gms.wearable.Asset asset) {
        tasks.PendingTask task = new tasks.PendingTask();
        try {
            File file = File.createTempFile("asset", null);
            Files.write(file.toPath(), asset.data);
            AssetFdResponse response = new AssetFdResponse();
            response.holder = new AssetFdHolder();
            response.holder.descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            file.delete();
            task.o(response);
        } catch (Exception e) {
            task.n(e);
        }
        return task;
    }
}
