// Stands in for Play services' ConnectionInfo (zzj).
package com.google.android.gms.common.internal;

public final class zzj {
    public android.os.Bundle a;
    public com.google.android.gms.common.Feature[] b;
    public int c;
    public ConnectionTelemetryConfiguration d;
}
