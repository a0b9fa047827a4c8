// Stands in for Health Connect's RegisterForDataNotificationsRequest parcelable.
package androidx.health.platform.client.request;

import androidx.health.platform.client.impl.data.ProtoParcelable;

public final class RegisterForDataNotificationsRequest extends ProtoParcelable {
    public RegisterForDataNotificationsRequest(androidx.health.platform.client.proto.l1_2 proto) {
        super(proto);
    }
}
