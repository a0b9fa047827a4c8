// Stands in for Health Connect's RequestProto.ReadDataRangeRequest message (obfuscated name).
package androidx.health.platform.client.proto;

/**
 * x() parses Java-serialized bytes, not protobuf wire format; setters store null, which
 * protobuf-lite's setters reject with an exception.
 */
public final class h1 extends GeneratedMessageLite {
    public C_2 dataType;
    public I1_2 timeSpec;
    public java.util.List dataOrigins;
    public boolean ascOrdering;
    public int pageSize;
    public String pageToken;

    public static d0_2 w() {
        return new d0_2(new h1());
    }

    public static void r(h1 message, C_2 value) {
        message.dataType = value;
    }

    public static void q(h1 message, I1_2 value) {
        message.timeSpec = value;
    }

    public static void s(h1 message, java.util.List value) {
        message.dataOrigins = value;
    }

    public static void t(h1 message, boolean value) {
        message.ascOrdering = value;
    }

    public static void u(h1 message, int value) {
        message.pageSize = value;
    }

    public static void v(h1 message, String value) {
        message.pageToken = value;
    }

    public static h1 x(byte[] bytes) {
        return (h1) parse(bytes);
    }
}
