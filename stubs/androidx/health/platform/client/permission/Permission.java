// Stands in for Health Connect's Permission parcelable.
package androidx.health.platform.client.permission;

import androidx.health.platform.client.impl.data.ProtoParcelable;

public final class Permission extends ProtoParcelable {
    public Permission(androidx.health.platform.client.proto.L0_2 proto) {
        super(proto);
    }
}
