// Stand-in for Play services' Wearable DataEventBuffer (compiled name f5.c_2): rows are g5.k events.
package f5;

public class c_2 extends E4.c_2 {
}
