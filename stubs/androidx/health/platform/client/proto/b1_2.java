// Stands in for Health Connect's RequestProto.DeleteDataRequest message (obfuscated name).
package androidx.health.platform.client.proto;

public final class b1_2 extends GeneratedMessageLite {
    public j0 uids;
    public j0 clientIds;

    public final j0 t() {
        return uids;
    }

    public final j0 s() {
        return clientIds;
    }

    public static b1_2 v(byte[] bytes) {
        return (b1_2) parse(bytes);
    }
}
