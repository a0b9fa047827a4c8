// Stands in for Health Connect's DataProto.DataPoint message (obfuscated name).
package androidx.health.platform.client.proto;

/**
 * Setters store values as given, null included; protobuf-lite's generated setters throw on a null
 * string or message.
 */
public final class A_2 extends GeneratedMessageLite {
    public long instantTimeMillis;
    public int zoneOffsetSeconds;
    public long startTimeMillis;
    public long endTimeMillis;
    public int startZoneOffsetSeconds;
    public int endZoneOffsetSeconds;
    public String uid;
    public u_2 dataOrigin;
    public long updateTimeMillis;
    public String clientId;
    public long clientVersion;
    public E_2 device;
    public int recordingMethod;

    public static v_2 f0() {
        return new v_2(new A_2());
    }

    public static void A(A_2 message, long value) {
        message.instantTimeMillis = value;
    }

    public static void y(A_2 message, int value) {
        message.zoneOffsetSeconds = value;
    }

    public static void B(A_2 message, long value) {
        message.startTimeMillis = value;
    }

    public static void C(A_2 message, long value) {
        message.endTimeMillis = value;
    }

    public static void q(A_2 message, int value) {
        message.startZoneOffsetSeconds = value;
    }

    public static void r(A_2 message, int value) {
        message.endZoneOffsetSeconds = value;
    }

    public static void w(A_2 message, String value) {
        message.uid = value;
    }

    public static void x(A_2 message, u_2 value) {
        message.dataOrigin = value;
    }

    public static void z(A_2 message, long value) {
        message.updateTimeMillis = value;
    }

    public static void D(A_2 message, String value) {
        message.clientId = value;
    }

    public static void E(A_2 message, long value) {
        message.clientVersion = value;
    }

    public static void F(A_2 message, E_2 value) {
        message.device = value;
    }

    public static void t(A_2 message, int value) {
        message.recordingMethod = value;
    }
}
