// Stand-in for Media3's ListenerSet: send() applies the event to every listener.
package app.util;

import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public void send(int eventId, EventConsumer event) {
        for (Object listener : listeners) {
            event.accept(listener);
        }
    }
}
