// Stand-in for Play services' AddListenerRequest: the listener entry as a parcel.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;

public final class zzf {
    public final zzko listener;

    public zzf(zzko listener) {
        this.listener = listener;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(String.valueOf(listener));
    }
}
