// Stand-in for Play services' parcel helper (compiled name j_2): c() writes a binder.
package com.google.android.gms.internal.wearable;

import android.os.IInterface;
import android.os.Parcel;

public final class j_2 {
    public static void c(Parcel parcel, IInterface callback) {
        parcel.writeStrongInterface(callback);
    }
}
