// Stand-in for Play services' Wearable MessageEvent (compiled name f5.h_2).
package f5;

public interface h_2 {
}
