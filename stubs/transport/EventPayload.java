// Stand-in for datatransport EventInternal: payload bytes and metadata.
package transport;

import java.util.HashMap;
import java.util.Map;

public class EventPayload {
    public final byte[] payload;
    public final Map<String, String> metadata = new HashMap<>();

    public EventPayload(byte[] payload) {
        this.payload = payload;
    }

    /**
     * Copies only payload and metadata, unlike datatransport's toBuilder.
     */
    public support.EventBuilder toBuilder() {
        support.EventBuilder builder = new support.EventBuilder(payload);
        builder.metadata.putAll(metadata);
        return builder;
    }
}
