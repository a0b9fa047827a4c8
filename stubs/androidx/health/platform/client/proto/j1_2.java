// Stands in for Health Connect's RequestProto.ReadDataRequest message (obfuscated name).
package androidx.health.platform.client.proto;

public final class j1_2 extends GeneratedMessageLite {

    public static j1_2 s(byte[] bytes) {
        return (j1_2) parse(bytes);
    }
}
