// Stand-in for Play services' Wearable DataMap (the same type as f5.g_2).
package wear;

public class DataMap extends f5.g_2 {
}
