// Stand-in for Google datatransport's SynchronizationGuard (compiled name w4.c_2).
package w4;

public interface c_2 {
}
