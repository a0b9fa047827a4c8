// Stands in for Health Connect's UpsertExerciseRouteRequest parcelable.
package androidx.health.platform.client.request;

import androidx.health.platform.client.impl.data.ProtoParcelable;

public final class UpsertExerciseRouteRequest extends ProtoParcelable {
    public final androidx.health.platform.client.proto.A_2 exerciseRoute;
    public final String sessionUid;

    public UpsertExerciseRouteRequest(androidx.health.platform.client.proto.A_2 exerciseRoute, String sessionUid) {
        // The base class gets a null proto, while the library's class builds its proto from the
        // route and session uid.
        super(null);
        this.exerciseRoute = exerciseRoute;
        this.sessionUid = sessionUid;
    }
}
