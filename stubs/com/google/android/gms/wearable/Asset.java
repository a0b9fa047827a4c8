// Stand-in for Play services Asset: inline data, digest, descriptor or uri.
package com.google.android.gms.wearable;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

public class Asset {
    public final byte[] data;
    public final String digest;
    public final ParcelFileDescriptor fd;
    public final Uri uri;

    public Asset(byte[] data, String digest, ParcelFileDescriptor fd, Uri uri) {
        this.data = data;
        this.digest = digest;
        this.fd = fd;
        this.uri = uri;
    }
}
