// Stand-in for Play services' Node implementation: a = id, b = display name.
package com.google.android.gms.wearable.internal;

public final class zzib implements f5.i_2 {
    public final String a;
    public final String b;

    public zzib(String id, String displayName) {
        this.a = id;
        this.b = displayName;
    }
}
