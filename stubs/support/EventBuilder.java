// Stand-in for datatransport EventInternal.Builder.
package support;

import java.util.HashMap;
import java.util.Map;

public class EventBuilder {
    public final byte[] payload;
    public final Map<String, String> metadata = new HashMap<>();

    public EventBuilder(byte[] payload) {
        this.payload = payload;
    }

    public EventBuilder addMetadata(String key, String value) {
        metadata.put(key, value);
        return this;
    }

    /**
     * This stub does no required-property check; datatransport's builder throws if the transport
     * name or the times are unset.
     */
    public transport.EventPayload build() {
        transport.EventPayload event = new transport.EventPayload(payload);
        event.metadata.putAll(metadata);
        return event;
    }
}
