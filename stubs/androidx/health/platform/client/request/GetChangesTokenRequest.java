// Stands in for Health Connect's GetChangesTokenRequest parcelable.
package androidx.health.platform.client.request;

import androidx.health.platform.client.impl.data.ProtoParcelable;

public final class GetChangesTokenRequest extends ProtoParcelable {
    public GetChangesTokenRequest(androidx.health.platform.client.proto.f1_2 proto) {
        super(proto);
    }
}
