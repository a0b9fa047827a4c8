// Stand-in for Google datatransport's TransportBackend (compiled name p4.g_2).
package p4;

public interface g_2 {
}
