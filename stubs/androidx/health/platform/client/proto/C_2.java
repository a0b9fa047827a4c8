// Stands in for Health Connect's DataProto.DataType message (obfuscated name).
package androidx.health.platform.client.proto;

public final class C_2 extends GeneratedMessageLite {
    public String name;

    public static d0_2 t() {
        return new d0_2(new C_2());
    }

    public static void q(C_2 message, String value) {
        message.name = value;
    }
}
