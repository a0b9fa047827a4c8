// Stands in for Play services' Feature: a named, versioned API feature.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class Feature implements Parcelable {
    public static final Creator<Feature> CREATOR = new Creator<Feature>() {
        public Feature createFromParcel(Parcel parcel) {
            // Plain string then long; real SafeParcelable fields carry headers and include an int
            // old version.
            return new Feature(parcel.readString(), parcel.readLong());
        }

        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeLong(version);
    }
}
