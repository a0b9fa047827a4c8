// Stands in for Health Connect's DataProto.DataOrigin message (obfuscated name).
package androidx.health.platform.client.proto;

public final class u_2 extends GeneratedMessageLite {
    public String applicationId;

    public static d0_2 t() {
        return new d0_2(new u_2());
    }

    public static void q(u_2 message, String value) {
        message.applicationId = value;
    }
}
