// Stand-in for Play services' MessageEvent implementation: b = path, c = data, d = source node id.
package com.google.android.gms.wearable.internal;

public final class zzhk implements f5.h_2 {
    public final String b;
    public final byte[] c;
    public final String d;

    public zzhk(String path, byte[] data, String sourceNodeId) {
        this.b = path;
        this.c = data;
        this.d = sourceNodeId;
    }
}
