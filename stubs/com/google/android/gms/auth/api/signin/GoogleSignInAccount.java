// Stands in for Play services' GoogleSignInAccount, identified by its account id.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleSignInAccount {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        public GoogleSignInAccount createFromParcel(Parcel parcel) {
            // Reads only one string; the real account parcel holds many more fields.
            return new GoogleSignInAccount(parcel.readString());
        }

        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
    public final String id;

    public GoogleSignInAccount(String id) {
        this.id = id;
    }
}
