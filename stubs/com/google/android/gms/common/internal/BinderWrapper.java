// Stands in for Play services' BinderWrapper: a parcelable holding one binder.
package com.google.android.gms.common.internal;

public final class BinderWrapper {
    public final android.os.IBinder binder;

    public BinderWrapper(android.os.Parcel parcel) {
        this.binder = parcel.readStrongBinder();
    }
}
