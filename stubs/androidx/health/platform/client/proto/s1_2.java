// Stands in for Health Connect's RequestProto.UpsertExerciseRouteRequest message (obfuscated name).
package androidx.health.platform.client.proto;

public final class s1_2 extends GeneratedMessageLite {
    public String sessionUid;
    public A_2 exerciseRoute;

    public final String t() {
        return sessionUid;
    }

    public final A_2 s() {
        return exerciseRoute;
    }

    public static s1_2 v(byte[] bytes) {
        return (s1_2) parse(bytes);
    }
}
