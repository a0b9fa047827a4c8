// Stands in for Health Connect's RequestProto.ReadExerciseRouteRequest message (obfuscated name).
package androidx.health.platform.client.proto;

public final class k1_2 extends GeneratedMessageLite {

    public static k1_2 q(byte[] bytes) {
        return (k1_2) parse(bytes);
    }
}
