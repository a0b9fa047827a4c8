// Stands in for Health Connect's ResponseProto.AggregateDataResponse message (obfuscated name).
package androidx.health.platform.client.proto;

public final class u1_2 extends GeneratedMessageLite {

    public static u1_2 r(byte[] bytes) {
        return (u1_2) parse(bytes);
    }
}
