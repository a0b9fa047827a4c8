// Stands in for Play services' ClientIdentity.
package com.google.android.gms.common.internal;

public final class ClientIdentity {
    public final int uid;
    public final String packageName;

    public ClientIdentity(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }
}
