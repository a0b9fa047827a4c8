// Stands in for Play services' ResolveAccountRequest (zat).
package com.google.android.gms.common.internal;

/**
 * Plain holder; the real request is Parcelable.
 */
public final class zat {
    public final int versionCode;
    public final android.accounts.Account account;
    public final int sessionId;
    public final com.google.android.gms.auth.api.signin.GoogleSignInAccount signInAccount;

    public zat(int versionCode, android.accounts.Account account, int sessionId, com.google.android.gms.auth.api.signin.GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }
}
