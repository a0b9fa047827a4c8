/*
 * Converts health records into proto builders. toInstantRecordProto and toIntervalRecordProto each
 * start a v_2 builder from A_2.f0(), pass it to populateRecordMetadata, then write their own time
 * fields. populateRecordMetadata writes a field only when its source value counts as set. Every
 * write calls c() on the builder first and then a static A_2 setter on the builder's b field, and
 * the record methods keep that order. The record methods return the builder itself rather than a
 * finished message, while toAppInfoProto returns the result of a().
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

import androidx.health.platform.client.proto.A_2;
import androidx.health.platform.client.proto.C_2;
import androidx.health.platform.client.proto.E_2;
import androidx.health.platform.client.proto.d0_2;
import androidx.health.platform.client.proto.u_2;
import androidx.health.platform.client.proto.v_2;

import devices.DeviceTypeMap;
import records.ApplicationInfo;
import records.DeviceData;
import records.RecordMetadata;
import records.InstantRecord;

import java.time.Instant;
import java.time.ZoneOffset;

public abstract class HealthRecordConverter {

    /**
     * Writes the instant as epoch milliseconds, and the zone offset in seconds only when one is
     * present.
     */
    public static final v_2 toInstantRecordProto(InstantRecord instantRecord) {
        Intrinsics.checkNotNullParameter(instantRecord, "<this>");
        v_2 builder = A_2.f0();
        Intrinsics.checkNotNullExpressionValue(builder, "newBuilder(...)");
        populateRecordMetadata(builder, instantRecord.getMetadata());
        // toEpochMilli drops sub-millisecond precision; an instant 1500 microseconds after the
        // epoch becomes 1.
        long epochMilli = instantRecord.getTime().toEpochMilli();
        builder.c();
        A_2.A((A_2) builder.b, epochMilli);
        ZoneOffset zoneOffset = instantRecord.getZoneOffset();
        if (zoneOffset != null) {
            // For example, an offset of +05:30 is written as 19800 seconds.
            int totalSeconds = zoneOffset.getTotalSeconds();
            builder.c();
            A_2.y((A_2) builder.b, totalSeconds);
        }
        return builder;
    }

    /**
     * Same pattern for an interval. Start and end go in as epoch milliseconds, then the offsets
     * from f() and e() go through separate setters, each only when non-null.
     */
    public static final v_2 toIntervalRecordProto(p1.Z_2 intervalRecord) {
        Intrinsics.checkNotNullParameter(intervalRecord, "<this>");
        v_2 builder = A_2.f0();
        Intrinsics.checkNotNullExpressionValue(builder, "newBuilder(...)");
        populateRecordMetadata(builder, intervalRecord.d());
        long epochMilli = intervalRecord.getStartTime().toEpochMilli();
        builder.c();
        A_2.B((A_2) builder.b, epochMilli);
        long epochMilli2 = intervalRecord.getEndTime().toEpochMilli();
        builder.c();
        A_2.C((A_2) builder.b, epochMilli2);
        ZoneOffset firstOffset = intervalRecord.f();
        if (firstOffset != null) {
            int totalSeconds = firstOffset.getTotalSeconds();
            builder.c();
            A_2.q((A_2) builder.b, totalSeconds);
        }
        ZoneOffset secondOffset = intervalRecord.e();
        if (secondOffset != null) {
            int totalSeconds2 = secondOffset.getTotalSeconds();
            builder.c();
            A_2.r((A_2) builder.b, totalSeconds2);
        }
        return builder;
    }

    /**
     * Sets one string on a C_2 builder and returns the result of a() cast to C_2.
     */
    public static final C_2 toAppInfoProto(String value) {
        d0_2 builder = C_2.t();
        builder.c();
        C_2.q((C_2) builder.b, value);
        return (C_2) builder.a();
    }

    /**
     * dataOrigin and lastModifiedTime are dereferenced without null checks, so the metadata must
     * supply both. Other fields are optional and left unwritten when unset.
     */
    public static final void populateRecordMetadata(v_2 recordBuilder, RecordMetadata recordMetadata) {
        String name = recordMetadata.id;
        Instant time = recordMetadata.lastModifiedTime;
        ApplicationInfo applicationInfo = recordMetadata.dataOrigin;
        if (!Intrinsics.areEqual(name, "")) {
            String nameCopy = recordMetadata.id;
            recordBuilder.c();
            A_2.w((A_2) recordBuilder.b, nameCopy);
        }
        // A zero-length package name means no application sub-message is built.
        if (applicationInfo.packageName.length() > 0) {
            d0_2 applicationBuilder = u_2.t();
            String packageName = applicationInfo.packageName;
            applicationBuilder.c();
            u_2.q((u_2) applicationBuilder.b, packageName);
            u_2 application = (u_2) applicationBuilder.a();
            recordBuilder.c();
            A_2.x((A_2) recordBuilder.b, application);
        }
        // Only times strictly after the epoch are written; Instant.EPOCH itself and earlier
        // instants count as unset.
        if (time.isAfter(Instant.EPOCH)) {
            long epochMilli = time.toEpochMilli();
            recordBuilder.c();
            A_2.z((A_2) recordBuilder.b, epochMilli);
        }
        String clientRecordId = recordMetadata.clientRecordId;
        if (clientRecordId != null) {
            recordBuilder.c();
            A_2.D((A_2) recordBuilder.b, clientRecordId);
        }
        long clientVersion = recordMetadata.clientRecordVersion;
        // Zero or negative versions leave the field unwritten.
        if (clientVersion > 0) {
            recordBuilder.c();
            A_2.E((A_2) recordBuilder.b, clientVersion);
        }
        DeviceData deviceData = recordMetadata.device;
        if (deviceData != null) {
            d0_2 deviceBuilder = E_2.z();
            String manufacturer = deviceData.manufacturer;
            if (manufacturer != null) {
                deviceBuilder.c();
                E_2.q((E_2) deviceBuilder.b, manufacturer);
            }
            String model = deviceData.model;
            if (model != null) {
                deviceBuilder.c();
                E_2.r((E_2) deviceBuilder.b, model);
            }
            // The device type is always written; a type missing from typeNames becomes the string
            // UNKNOWN.
            String orDefault = DeviceTypeMap.typeNames.getOrDefault(deviceData.type, "UNKNOWN");
            deviceBuilder.c();
            E_2.s((E_2) deviceBuilder.b, orDefault);
            E_2 device = (E_2) deviceBuilder.a();
            recordBuilder.c();
            A_2.F((A_2) recordBuilder.b, device);
        }
        int dataTypeIdentifier = recordMetadata.recordingMethod;
        // Only positive recording methods are written; 0 leaves the field unset.
        if (dataTypeIdentifier > 0) {
            recordBuilder.c();
            A_2.t((A_2) recordBuilder.b, dataTypeIdentifier);
        }
    }
}
