// Stands in for Play services' ResolveAccountResponse (zav).
package com.google.android.gms.common.internal;

/**
 * Plain holder; the real response is Parcelable.
 */
public final class zav {
    public final int versionCode;
    public final android.os.IBinder accountAccessor;
    public final com.google.android.gms.common.ConnectionResult connectionResult;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;

    public zav(int versionCode, android.os.IBinder accountAccessor, com.google.android.gms.common.ConnectionResult connectionResult, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.versionCode = versionCode;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }
}
