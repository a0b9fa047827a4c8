/*
 * Converts record metadata between the app's RecordMetadata model and Android Health Connect's
 * platform Metadata, in both directions. toMetadata fills a Metadata.Builder field by field, adds
 * a platform Device only when device data exists, and derives the DataOrigin from the app package
 * name through toDataOrigin. fromMetadata reads the platform fields back and treats a device equal
 * to a freshly built empty one as absent. Recording methods and device types are translated
 * through lookup maps in ConverterMaps, and codes missing from those maps fall back to a default
 * instead of failing.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

import android.health.connect.datatypes.DataOrigin;
import android.health.connect.datatypes.Device;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;
import java.util.Map;

import converters.ConverterMaps;
import converters.DataOriginBuilders;
import platform.PlatformBuilders;
import records.ApplicationInfo;
import records.DeviceData;
import records.RecordMetadata;

public abstract class HealthRecordMapper {
    /**
     * Only the package name is copied; a null appInfo fails the Kotlin null check before any
     * builder is created.
     */
    public static final DataOrigin toDataOrigin(ApplicationInfo appInfo) {
        Intrinsics.checkNotNullParameter(appInfo, "<this>");
        DataOrigin.Builder originBuilder = DataOriginBuilders.newDataOriginBuilder();
        PlatformBuilders.setPackageName(originBuilder, appInfo.packageName);
        DataOrigin origin = originBuilder.build();
        Intrinsics.checkNotNullExpressionValue(origin, "build(...)");
        return origin;
    }

    public static final Metadata toMetadata(RecordMetadata recordMetadata) {
        Intrinsics.checkNotNullParameter(recordMetadata, "<this>");
        Metadata.Builder metadataBuilder = PlatformBuilders.newMetadataBuilder();
        DeviceData deviceData = recordMetadata.device;
        // With no device data, the metadata builder's device is never set, while the remaining
        // fields below are set either way; a null manufacturer or model is skipped rather than
        // passed to its setter.
        if (deviceData != null) {
            Device.Builder deviceBuilder = PlatformBuilders.newDeviceBuilder();
            String value = deviceData.manufacturer;
            if (value != null) {
                DataOriginBuilders.setManufacturer(deviceBuilder, value);
            }

            value = deviceData.model;
            if (value != null) {
                PlatformBuilders.setModel(deviceBuilder, value);
            }

            Device device;
            // If setType or build throws IllegalArgumentException, the catch reuses the same
            // builder, which still holds manufacturer and model, so only the type is replaced.
            try {
                int type = deviceData.type;
                // A type missing from the map is sent as Device.DEVICE_TYPE_UNKNOWN.
                Integer platformType = ConverterMaps.DEVICE_TYPE_TO_PLATFORM.get(type);
                device = deviceBuilder.setType(platformType != null ? platformType.intValue() : Device.DEVICE_TYPE_UNKNOWN).build();
                Intrinsics.checkNotNull(device);
            } catch (IllegalArgumentException e) {
                // unsupported device type: fall back to the unknown type
                Integer fallbackType = ConverterMaps.DEVICE_TYPE_TO_PLATFORM.get(Device.DEVICE_TYPE_UNKNOWN);
                device = deviceBuilder.setType(fallbackType != null ? fallbackType.intValue() : Device.DEVICE_TYPE_UNKNOWN).build();
                Intrinsics.checkNotNull(device);
            }

            PlatformBuilders.setDevice(metadataBuilder, device);
        }

        PlatformBuilders.setLastModifiedTime(metadataBuilder, recordMetadata.lastModifiedTime);
        PlatformBuilders.setId(metadataBuilder, recordMetadata.id);
        // The nested dataOrigin goes through toDataOrigin, so a null one fails that method's null
        // check here.
        PlatformBuilders.setDataOrigin(metadataBuilder, toDataOrigin(recordMetadata.dataOrigin));
        PlatformBuilders.setClientRecordId(metadataBuilder, recordMetadata.clientRecordId);
        PlatformBuilders.setClientRecordVersion(metadataBuilder, recordMetadata.clientRecordVersion);
        Integer platformMethod = (Integer) ((Map) ConverterMaps.RECORDING_METHOD_TO_PLATFORM).get(recordMetadata.recordingMethod);
        // An app recording method with no entry in the map is written as
        // Metadata.RECORDING_METHOD_UNKNOWN.
        DataOriginBuilders.setRecordingMethod(metadataBuilder, platformMethod != null ? platformMethod.intValue() : Metadata.RECORDING_METHOD_UNKNOWN);
        Metadata metadata = metadataBuilder.build();
        Intrinsics.checkNotNullExpressionValue(metadata, "build(...)");
        return metadata;
    }

    /**
     * Id, data origin, package name, last-modified time and device must be non-null, or a Kotlin
     * check throws; clientRecordId may be null and is passed through as is.
     */
    public static final RecordMetadata fromMetadata(Metadata metadata) {
        String id = metadata.getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        DataOrigin dataOrigin = metadata.getDataOrigin();
        Intrinsics.checkNotNullExpressionValue(dataOrigin, "getDataOrigin(...)");
        String packageName = dataOrigin.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        ApplicationInfo appInfo = new ApplicationInfo(packageName);
        Instant lastModifiedTime = metadata.getLastModifiedTime();
        Intrinsics.checkNotNullExpressionValue(lastModifiedTime, "getLastModifiedTime(...)");
        String clientRecordId = metadata.getClientRecordId();
        long clientRecordVersion = metadata.getClientRecordVersion();
        int code = metadata.getRecordingMethod();
        Map recordingMethods = ConverterMaps.RECORDING_METHOD_FROM_PLATFORM;
        Integer mappedMethod = (Integer) recordingMethods.get(code);
        int recordingMethod;
        // An unmapped platform recording method stores Metadata.RECORDING_METHOD_UNKNOWN as the
        // app-side value.
        if (mappedMethod != null) {
            recordingMethod = mappedMethod.intValue();
        } else {
            recordingMethod = Metadata.RECORDING_METHOD_UNKNOWN;
        }

        Device device = metadata.getDevice();
        Intrinsics.checkNotNullExpressionValue(device, "getDevice(...)");

        // an empty platform device means no device information
        DeviceData deviceData;
        // A device that differs from the default in any single field, even only its type, counts
        // as present.
        if (device.equals(PlatformBuilders.newDeviceBuilder().build())) {
            deviceData = null;
        } else {
            String manufacturer = device.getManufacturer();
            String model = device.getModel();
            code = device.getType();
            Map deviceTypes = ConverterMaps.DEVICE_TYPE_FROM_PLATFORM;
            Integer mappedType = (Integer) deviceTypes.get(code);
            if (mappedType != null) {
                code = mappedType.intValue();
            } else {
                // An unmapped platform device type is stored as 0.
                code = 0;
            }

            deviceData = new DeviceData(code, manufacturer, model);
        }

        // deviceData stays null for an empty platform device, which matches toMetadata setting no
        // device for null device data.
        RecordMetadata recordMetadata = new RecordMetadata(recordingMethod, id, appInfo, lastModifiedTime, clientRecordId, clientRecordVersion, deviceData);
        return recordMetadata;
    }
}
