// Stands in for Health Connect's DataProto.Device message (obfuscated name).
package androidx.health.platform.client.proto;

/**
 * Setters accept null, unlike protobuf-lite's, which throw on null strings.
 */
public final class E_2 extends GeneratedMessageLite {
    public String manufacturer;
    public String model;
    public String type;

    public static d0_2 z() {
        return new d0_2(new E_2());
    }

    public static void q(E_2 message, String value) {
        message.manufacturer = value;
    }

    public static void r(E_2 message, String value) {
        message.model = value;
    }

    public static void s(E_2 message, String value) {
        message.type = value;
    }
}
