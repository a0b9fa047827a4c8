// Stands in for Health Connect's ReadDataRequest parcelable.
package androidx.health.platform.client.request;

import androidx.health.platform.client.impl.data.ProtoParcelable;

public final class ReadDataRequest extends ProtoParcelable {
    public ReadDataRequest(androidx.health.platform.client.proto.j1_2 proto) {
        super(proto);
    }
}
