// Stands in for Health Connect's DeleteDataRequest parcelable.
package androidx.health.platform.client.request;

import androidx.health.platform.client.impl.data.ProtoParcelable;

public final class DeleteDataRequest extends ProtoParcelable {
    public final androidx.health.platform.client.proto.j0 uids;
    public final androidx.health.platform.client.proto.j0 clientIds;

    public DeleteDataRequest(androidx.health.platform.client.proto.j0 uids, androidx.health.platform.client.proto.j0 clientIds) {
        // The base class gets a null proto here, while the library's class builds its request
        // proto from uids and clientIds.
        super(null);
        this.uids = uids;
        this.clientIds = clientIds;
    }
}
