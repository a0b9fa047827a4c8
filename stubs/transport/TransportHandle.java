// Stand-in for datatransport's TransportImpl: what it sends for and through.
package transport;

import events.Encoding;
import events.Serializer;

public final class TransportHandle {
    public final EventContext context;
    public final String name;
    public final Encoding encoding;
    public final Serializer serializer;
    public final TransportEngine engine;

    public TransportHandle(EventContext context, String name, Encoding encoding, Serializer serializer,
            TransportEngine engine) {
        this.context = context;
        this.name = name;
        this.encoding = encoding;
        this.serializer = serializer;
        this.engine = engine;
    }
}
