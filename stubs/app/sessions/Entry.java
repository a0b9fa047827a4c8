// Stand-in for a library registry entry.
package app.sessions;

public class Entry {
}
