// Stands in for Play services' ConnectionResult: the status of a connection attempt.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionResult {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        public ConnectionResult createFromParcel(Parcel parcel) {
            // Reads one int; the real parcel also has a version, a resolution intent and a
            // message.
            return new ConnectionResult(parcel.readInt());
        }

        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };
    public final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }
}
