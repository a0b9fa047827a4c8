// Stands in for Play services' RootTelemetryConfiguration.
package com.google.android.gms.common.internal;

/**
 * Not Parcelable here, unlike the Play services class, though it has a CREATOR.
 */
public final class RootTelemetryConfiguration {
    public static final android.os.Parcelable.Creator CREATOR = new app.parcel.MultiTypeParcelCreator(9);
    public final int version;
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;
    public final int batchPeriodMillis;
    public final int maxMethodInvocationsInBatch;

    public RootTelemetryConfiguration(int version, boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled, int batchPeriodMillis, int maxMethodInvocationsInBatch) {
        this.version = version;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxMethodInvocationsInBatch = maxMethodInvocationsInBatch;
    }
}
