// Stands in for Health Connect's GetChangesRequest parcelable.
package androidx.health.platform.client.request;

import androidx.health.platform.client.impl.data.ProtoParcelable;

public final class GetChangesRequest extends ProtoParcelable {
    public GetChangesRequest(androidx.health.platform.client.proto.d1 proto) {
        super(proto);
    }
}
