// Stands in for Health Connect's UnregisterFromDataNotificationsRequest parcelable.
package androidx.health.platform.client.request;

import androidx.health.platform.client.impl.data.ProtoParcelable;

public final class UnregisterFromDataNotificationsRequest extends ProtoParcelable {
    public UnregisterFromDataNotificationsRequest(androidx.health.platform.client.proto.o1 proto) {
        super(proto);
    }
}
