// Stands in for Health Connect's UpsertDataRequest parcelable.
package androidx.health.platform.client.request;

import androidx.health.platform.client.impl.data.ProtoParcelable;

public final class UpsertDataRequest extends ProtoParcelable {
    public final androidx.health.platform.client.proto.j0 dataPoints;

    public UpsertDataRequest(androidx.health.platform.client.proto.j0 dataPoints) {
        // The base class gets a null proto, while the library's class builds its proto from
        // dataPoints.
        super(null);
        this.dataPoints = dataPoints;
    }
}
