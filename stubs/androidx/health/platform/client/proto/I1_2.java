// Stands in for Health Connect's TimeProto.TimeSpec message (obfuscated name).
package androidx.health.platform.client.proto;

public final class I1_2 extends GeneratedMessageLite {
    public Long startTimeEpochMs;
    public Long endTimeEpochMs;
}
