// Stands in for Health Connect's outlined platform builder calls.
package converters;

import android.health.connect.datatypes.DataOrigin;
import android.health.connect.datatypes.Device;
import android.health.connect.datatypes.Metadata;

public final class DataOriginBuilders {
    public static DataOrigin.Builder newDataOriginBuilder() {
        return new DataOrigin.Builder();
    }

    public static void setManufacturer(Device.Builder builder, String manufacturer) {
        builder.setManufacturer(manufacturer);
    }

    public static void setRecordingMethod(Metadata.Builder builder, int recordingMethod) {
        builder.setRecordingMethod(recordingMethod);
    }
}
