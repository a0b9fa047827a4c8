// Stand-in for Play services PutDataRequest (d = sync deadline).
package com.google.android.gms.wearable;

import java.util.Map;

public class PutDataRequest {
    public final String path;
    public Map data;
    public long d;

    public PutDataRequest(String path) {
        this.path = path;
    }
}
