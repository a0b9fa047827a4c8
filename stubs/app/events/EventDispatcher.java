// Stand-in for a library event dispatcher.
package app.events;

public class EventDispatcher {
    public void dispatch(app.eventdata.Event event) {
    }
}
