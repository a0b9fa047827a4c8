// Stands in for Health Connect's RequestProto.RegisterForDataNotificationsRequest message (obfuscated name).
package androidx.health.platform.client.proto;

public final class l1_2 extends GeneratedMessageLite {

    public static l1_2 q(byte[] bytes) {
        return (l1_2) parse(bytes);
    }
}
