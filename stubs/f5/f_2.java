// Stand-in for Play services' Wearable DataItemBuffer (compiled name f5.f_2): rows are f5.d_2 items.
package f5;

public class f_2 extends E4.c_2 {
}
