// Stand-in for Play services' frozen Wearable DataItem (compiled name g5.o_2).
package g5;

import android.net.Uri;

import java.util.Map;

public final class o_2 implements f5.d_2 {
    private final Uri uri;
    private final byte[] data;
    private final Map<String, wear.DataItemAsset> assets;

    public o_2(Uri uri, byte[] data, Map<String, wear.DataItemAsset> assets) {
        this.uri = uri;
        this.data = data;
        this.assets = assets;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public byte[] getData() {
        return data;
    }

    @Override
    public Map<String, wear.DataItemAsset> getAssets() {
        return assets;
    }

    @Override
    public Object freeze() {
        return this;
    }
}
