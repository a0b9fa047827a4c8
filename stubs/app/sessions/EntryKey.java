// Stand-in for a library registry key.
package app.sessions;

public class EntryKey {
}
