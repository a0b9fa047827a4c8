// Stand-in for Play services Asset: its inline data (serializable with it, as the stand-in DataMap wire form,
// see f5.k).
package com.google.android.gms.wearable;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

public class Asset implements java.io.Serializable {
    public final byte[] data;

    public Asset(byte[] data, String digest, ParcelFileDescriptor fd, Uri uri) {
        this.data = data;
    }
}
