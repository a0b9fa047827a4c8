// Stand-in for a library task that is only null-checked.
package app.shared;

public class PendingTask {
}
