// Stands in for Health Connect's RequestProto.UpsertDataRequest message (obfuscated name).
package androidx.health.platform.client.proto;

public final class q1_2 extends GeneratedMessageLite {
    public j0 dataPoints;

    public final j0 r() {
        return dataPoints;
    }

    public static q1_2 t(byte[] bytes) {
        return (q1_2) parse(bytes);
    }
}
