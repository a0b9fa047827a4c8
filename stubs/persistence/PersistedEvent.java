// Stand-in for datatransport PersistedEvent.
package persistence;

public class PersistedEvent {
    public final long id;
    public final transport.EventContext context;
    public final transport.EventPayload payload;

    public PersistedEvent(long id, transport.EventContext context, transport.EventPayload payload) {
        this.id = id;
        this.context = context;
        this.payload = payload;
    }
}
