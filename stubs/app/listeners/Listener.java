// Stand-in for a library listener.
package app.listeners;

public interface Listener {
}
