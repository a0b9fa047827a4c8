// Stand-in for Play services' Wearable DataItem: uri, data bytes and assets by key.
package wear;

import android.net.Uri;

import java.util.Map;

public interface DataItem {
    Uri getUri();

    byte[] getData();

    Map<String, DataItemAsset> getAssets();

    Object freeze();
}
