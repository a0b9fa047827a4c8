// Stands in for Play services' TelemetryData.
package com.google.android.gms.common.internal;

/**
 * Not Parcelable here, unlike Play services.
 */
public final class TelemetryData {
    public final int apiVersion;
    public final java.util.List telemetryEvents;

    public TelemetryData(int apiVersion, java.util.List telemetryEvents) {
        this.apiVersion = apiVersion;
        this.telemetryEvents = telemetryEvents;
    }
}
