// Stand-in for Media3's AudioRendererEventListener.EventDispatcher: events are posted on its handler.
package app.shared;

public class EventRelay {
    public Object handler;
}
