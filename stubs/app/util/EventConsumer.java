// Stand-in for Media3's ListenerSet.Event: an action applied to each listener.
package app.util;

public interface EventConsumer {
    void accept(Object listener);
}
