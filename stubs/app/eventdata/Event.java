// Stand-in for a library event.
package app.eventdata;

public class Event {
}
