// Stands in for Play services' GetServiceRequest (fields a..A in SafeParcel field order).
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

public final class GetServiceRequest {
    public static final Scope[] B = new Scope[0];
    public static final Feature[] C = new Feature[0];
    public final int a, b, c, y;
    public final String d, A;
    public final IBinder e;
    public final Scope[] f;
    public final Bundle g;
    public final Account u;
    public final Feature[] v, w;
    public final boolean x, z;

    public GetServiceRequest(int version, int serviceId, int clientLibraryVersion, String callingPackage, IBinder binder,
            Scope[] scopes, Bundle extras, Account account, Feature[] defaultFeatures, Feature[] apiFeatures,
            boolean connectionInfoSupported, int requestId, boolean telemetryRequested, String attributionTag) {
        a = version;
        b = serviceId;
        c = clientLibraryVersion;
        d = callingPackage;
        e = binder;
        // Stored as given, even null; the real constructor swaps null scopes, extras and feature
        // arrays for empty ones.
        f = scopes;
        g = extras;
        u = account;
        v = defaultFeatures;
        w = apiFeatures;
        x = connectionInfoSupported;
        y = requestId;
        z = telemetryRequested;
        A = attributionTag;
    }
}
