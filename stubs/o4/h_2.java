// Stand-in for Google datatransport's EventInternal (compiled name o4.h_2).
package o4;

public class h_2 {
}
