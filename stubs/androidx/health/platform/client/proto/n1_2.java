// Stands in for Health Connect's RequestProto.RequestContext message (obfuscated name).
package androidx.health.platform.client.proto;

/**
 * z() reads Java serialization, not protobuf bytes; unset strings give null, not protobuf's empty
 * default.
 */
public final class n1_2 extends GeneratedMessageLite {
    public String callingPackage;
    public int sdkVersion;
    public String permissionToken;
    public boolean isInForeground;

    public final String u() {
        return callingPackage;
    }

    public final int x() {
        return sdkVersion;
    }

    public final String w() {
        return permissionToken;
    }

    public final boolean v() {
        return isInForeground;
    }

    public static n1_2 z(byte[] bytes) {
        return (n1_2) parse(bytes);
    }
}
