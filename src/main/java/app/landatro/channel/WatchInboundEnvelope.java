/*
 * Value object for an inbound watch message: the sending endpoint, the raw payload bytes and an
 * optional delivery id. The constructor rejects a null endpoint or payload, but deliveryId may be
 * null.
 */
package app.landatro.channel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class WatchInboundEnvelope {
    public final WatchEndpoint endpoint;
    public final byte[] payload;
    public final String deliveryId;

    public WatchInboundEnvelope(WatchEndpoint endpoint, byte[] payload, String deliveryId) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.endpoint = endpoint;
        this.payload = payload;
        this.deliveryId = deliveryId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WatchInboundEnvelope)) {
            return false;
        }
        WatchInboundEnvelope other = (WatchInboundEnvelope) o;
        if (!Intrinsics.areEqual(endpoint, other.endpoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(payload, other.payload)) {
            return false;
        }
        if (!Intrinsics.areEqual(deliveryId, other.deliveryId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the multiplier 31, hashing the payload by its contents and
        // counting a null deliveryId as 0.
        int hash = endpoint.hashCode() * 31;
        int result = (Arrays.hashCode(payload) + hash) * 31;
        String id = this.deliveryId;
        return result + (id == null ? 0 : id.hashCode());
    }

    @Override
    public final String toString() {
        // Prints the payload's contents, such as [1, 2], instead of the array reference.
        String s = Arrays.toString(payload);
        return t.D_2.f(new StringBuilder("WatchInboundEnvelope(endpoint=").append(endpoint)
                .append(", payload=").append(s).append(", deliveryId="), deliveryId, ")");
    }
}
