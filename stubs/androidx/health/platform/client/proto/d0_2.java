// Stands in for protobuf-lite's GeneratedMessageLite.Builder (obfuscated name): c() = copyOnWrite,
// b = the message being built, a() = build.
package androidx.health.platform.client.proto;

public class d0_2 {
    public final Object b;

    public d0_2(Object message) {
        this.b = message;
    }

    public final void c() {}

    public final Object a() {
        return b;
    }
}
