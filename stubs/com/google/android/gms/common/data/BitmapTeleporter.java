// Stands in for Play services' BitmapTeleporter.
package com.google.android.gms.common.data;

/**
 * Not Parcelable here, unlike the real class.
 */
public final class BitmapTeleporter {
    public final int versionCode;
    public final android.os.ParcelFileDescriptor descriptor;
    public final int type;

    public BitmapTeleporter(int versionCode, android.os.ParcelFileDescriptor descriptor, int type) {
        this.versionCode = versionCode;
        this.descriptor = descriptor;
        this.type = type;
    }
}
