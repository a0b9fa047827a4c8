// Stands in for Play services' Scope: an OAuth scope URI.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Scope implements Parcelable {
    public static final Creator<Scope> CREATOR = new Creator<Scope>() {
        public Scope createFromParcel(Parcel parcel) {
            // A bare string; the real parcel also has a version code and field headers.
            return new Scope(parcel.readString());
        }

        public Scope[] newArray(int size) {
            return new Scope[size];
        }
    };
    public final String uri;

    public Scope(String uri) {
        this.uri = uri;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(uri);
    }
}
