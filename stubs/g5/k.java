// Stand-in for Play services' Wearable DataEvent (compiled name g5.k): c() = the type (1 changed, 2 deleted);
// a, b, d = the item's uri, data and assets.
package g5;

import android.net.Uri;

import java.util.Map;

public final class k {
    public final Uri a;
    public final byte[] b;
    public final Map<String, wear.DataItemAsset> d;
    private final int type;

    public k(int type, Uri uri, byte[] data, Map<String, wear.DataItemAsset> assets) {
        this.type = type;
        this.a = uri;
        this.b = data;
        this.d = assets;
    }

    public int c() {
        return type;
    }
}
