// Stands in for Health Connect's DeleteDataRangeRequest parcelable.
package androidx.health.platform.client.request;

import androidx.health.platform.client.impl.data.ProtoParcelable;

public final class DeleteDataRangeRequest extends ProtoParcelable {
    public DeleteDataRangeRequest(androidx.health.platform.client.proto.Z0_2 proto) {
        super(proto);
    }
}
