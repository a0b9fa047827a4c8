// Stands in for Play services' zzai (a versioned parcelable).
package com.google.android.gms.common.internal;

public final class zzai {
    public final int version;

    public zzai(int version) {
        this.version = version;
    }
}
