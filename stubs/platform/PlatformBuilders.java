// Stands in for Health Connect's outlined platform builder calls.
package platform;

import android.health.connect.datatypes.DataOrigin;
import android.health.connect.datatypes.Device;
import android.health.connect.datatypes.Metadata;
import java.time.Instant;

public final class PlatformBuilders {
    public static Metadata.Builder newMetadataBuilder() {
        return new Metadata.Builder();
    }

    public static Device.Builder newDeviceBuilder() {
        return new Device.Builder();
    }

    public static void setPackageName(DataOrigin.Builder builder, String packageName) {
        builder.setPackageName(packageName);
    }

    public static void setModel(Device.Builder builder, String model) {
        builder.setModel(model);
    }

    public static void setDevice(Metadata.Builder builder, Device device) {
        builder.setDevice(device);
    }

    public static void setLastModifiedTime(Metadata.Builder builder, Instant time) {
        builder.setLastModifiedTime(time);
    }

    public static void setId(Metadata.Builder builder, String id) {
        builder.setId(id);
    }

    public static void setDataOrigin(Metadata.Builder builder, DataOrigin origin) {
        builder.setDataOrigin(origin);
    }

    public static void setClientRecordId(Metadata.Builder builder, String id) {
        builder.setClientRecordId(id);
    }

    public static void setClientRecordVersion(Metadata.Builder builder, long version) {
        builder.setClientRecordVersion(version);
    }
}
