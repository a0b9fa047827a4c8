// Stands in for Health Connect's PermissionProto.Permission message (obfuscated name).
package androidx.health.platform.client.proto;

public final class L0_2 extends GeneratedMessageLite {

    public static L0_2 t(byte[] bytes) {
        return (L0_2) parse(bytes);
    }
}
