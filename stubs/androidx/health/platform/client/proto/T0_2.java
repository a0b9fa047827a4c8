// Stands in for Health Connect's RequestProto.AggregateDataRequest message (obfuscated name).
package androidx.health.platform.client.proto;

/**
 * v() reads Java serialization, not protobuf wire format; setters keep null where protobuf-lite
 * throws.
 */
public final class T0_2 extends GeneratedMessageLite {
    public I1_2 timeSpec;
    public java.util.List dataOrigins;
    public java.util.List metricSpecs;
    public long sliceDurationMillis;

    public static d0_2 u() {
        return new d0_2(new T0_2());
    }

    public static void q(T0_2 message, I1_2 value) {
        message.timeSpec = value;
    }

    public static void s(T0_2 message, java.util.List value) {
        message.dataOrigins = value;
    }

    public static void r(T0_2 message, java.util.List value) {
        message.metricSpecs = value;
    }

    public static void t(T0_2 message, long value) {
        message.sliceDurationMillis = value;
    }

    public static T0_2 v(byte[] bytes) {
        return (T0_2) parse(bytes);
    }
}
