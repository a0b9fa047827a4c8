// Stands in for Health Connect's DataProto.DataPoint.Builder (obfuscated name).
package androidx.health.platform.client.proto;

public final class v_2 extends d0_2 {
    public v_2(A_2 message) {
        super(message);
    }
}
