// Stands in for Play services' GoogleSignInOptionsExtensionParcelable.
package com.google.android.gms.auth.api.signin.internal;

/**
 * Not Parcelable here, unlike the Play services class.
 */
public final class GoogleSignInOptionsExtensionParcelable {
    public final int versionCode;
    public final int type;
    public final android.os.Bundle bundle;

    public GoogleSignInOptionsExtensionParcelable(int versionCode, int type, android.os.Bundle bundle) {
        this.versionCode = versionCode;
        this.type = type;
        this.bundle = bundle;
    }
}
