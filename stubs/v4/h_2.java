// Stand-in for Google datatransport's SQLiteEventStore (compiled name v4.h_2): r() runs a critical section.
package v4;

public interface h_2 extends w4.c_2 {
    void r(Runnable section);
}
