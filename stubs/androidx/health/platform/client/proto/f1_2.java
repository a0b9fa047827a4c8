// Stands in for Health Connect's RequestProto.GetChangesTokenRequest message (obfuscated name).
package androidx.health.platform.client.proto;

public final class f1_2 extends GeneratedMessageLite {

    public static f1_2 t(byte[] bytes) {
        return (f1_2) parse(bytes);
    }
}
