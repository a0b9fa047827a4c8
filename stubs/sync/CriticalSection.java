// Stand-in for datatransport SynchronizationGuard.CriticalSection.
package sync;

public interface CriticalSection {
    Object execute();
}
