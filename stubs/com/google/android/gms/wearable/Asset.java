// Stand-in for Play services Asset: inline data, digest, descriptor or uri (serializable with its data, as the
// stand-in DataMap wire form, see f5.k).
package com.google.android.gms.wearable;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

public class Asset implements java.io.Serializable {
    public final byte[] data;
    public final String digest;
    public final transient ParcelFileDescriptor fd;
    public final transient Uri uri;

    public Asset(byte[] data, String digest, ParcelFileDescriptor fd, Uri uri) {
        this.data = data;
        this.digest = digest;
        this.fd = fd;
        this.uri = uri;
    }
}
