// Stands in for Health Connect's AggregateDataRequest parcelable.
package androidx.health.platform.client.request;

import androidx.health.platform.client.impl.data.ProtoParcelable;

public final class AggregateDataRequest extends ProtoParcelable {
    public AggregateDataRequest(androidx.health.platform.client.proto.T0_2 proto) {
        super(proto);
    }
}
