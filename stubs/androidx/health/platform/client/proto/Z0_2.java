// Stands in for Health Connect's RequestProto.DeleteDataRangeRequest message (obfuscated name).
package androidx.health.platform.client.proto;

/**
 * t() parses Java serialization, not protobuf bytes; setters accept null.
 */
public final class Z0_2 extends GeneratedMessageLite {
    public C_2 dataType;
    public I1_2 timeSpec;

    public static d0_2 s() {
        return new d0_2(new Z0_2());
    }

    public static void r(Z0_2 message, C_2 value) {
        message.dataType = value;
    }

    public static void q(Z0_2 message, I1_2 value) {
        message.timeSpec = value;
    }

    public static Z0_2 t(byte[] bytes) {
        return (Z0_2) parse(bytes);
    }
}
