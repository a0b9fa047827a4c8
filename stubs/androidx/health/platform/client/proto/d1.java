// Stands in for Health Connect's RequestProto.GetChangesRequest message (obfuscated name).
package androidx.health.platform.client.proto;

public final class d1 extends GeneratedMessageLite {

    public static d1 s(byte[] bytes) {
        return (d1) parse(bytes);
    }
}
