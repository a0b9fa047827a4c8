// Stands in for Health Connect's ReadExerciseRouteRequest parcelable.
package androidx.health.platform.client.request;

import androidx.health.platform.client.impl.data.ProtoParcelable;

public final class ReadExerciseRouteRequest extends ProtoParcelable {
    public ReadExerciseRouteRequest(androidx.health.platform.client.proto.k1_2 proto) {
        super(proto);
    }
}
