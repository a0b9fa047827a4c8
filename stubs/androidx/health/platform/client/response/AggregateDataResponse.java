// Stands in for Health Connect's AggregateDataResponse parcelable.
package androidx.health.platform.client.response;

import androidx.health.platform.client.impl.data.ProtoParcelable;

public final class AggregateDataResponse extends ProtoParcelable {
    public AggregateDataResponse(androidx.health.platform.client.proto.u1_2 proto) {
        super(proto);
    }
}
