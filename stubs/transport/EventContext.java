// Stand-in for datatransport's TransportContext: backend name, extras and priority.
package transport;

import events.Priority;

public final class EventContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public static app.pipeline.TaggedHolder builder() {
        app.pipeline.TaggedHolder builder = new app.pipeline.TaggedHolder(0);
        builder.tertiary = Priority.DEFAULT;
        return builder;
    }

    /**
     * Unlike datatransport's builder, this accepts a null backend name or priority.
     */
    public EventContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
