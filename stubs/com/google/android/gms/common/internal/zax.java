// Stands in for Play services' SignInButtonConfig (zax).
package com.google.android.gms.common.internal;

/**
 * Plain holder; the real config is Parcelable.
 */
public final class zax {
    public final int versionCode;
    public final int buttonSize;
    public final int colorScheme;
    public final com.google.android.gms.common.api.Scope[] scopes;

    public zax(int versionCode, int buttonSize, int colorScheme, com.google.android.gms.common.api.Scope[] scopes) {
        this.versionCode = versionCode;
        this.buttonSize = buttonSize;
        this.colorScheme = colorScheme;
        this.scopes = scopes;
    }
}
