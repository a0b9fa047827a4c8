// Stand-in for Google datatransport's CCT backend (compiled name m4.b_2): a() decorates an event.
package m4;

public interface b_2 extends p4.g_2 {
    o4.h_2 a(o4.h_2 event);
}
