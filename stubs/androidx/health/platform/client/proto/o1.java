// Stands in for Health Connect's RequestProto.UnregisterFromDataNotificationsRequest message (obfuscated name).
package androidx.health.platform.client.proto;

public final class o1 extends GeneratedMessageLite {

    public static o1 q(byte[] bytes) {
        return (o1) parse(bytes);
    }
}
