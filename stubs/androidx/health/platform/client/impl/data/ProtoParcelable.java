// Stands in for Health Connect's ProtoParcelable: a parcelable that carries one proto message.
package androidx.health.platform.client.impl.data;

public abstract class ProtoParcelable {
    public final Object proto;

    protected ProtoParcelable(Object proto) {
        this.proto = proto;
    }
}
