// Stands in for Health Connect's ReadDataRangeRequest parcelable.
package androidx.health.platform.client.request;

import androidx.health.platform.client.impl.data.ProtoParcelable;

public final class ReadDataRangeRequest extends ProtoParcelable {
    public ReadDataRangeRequest(androidx.health.platform.client.proto.h1 proto) {
        super(proto);
    }
}
