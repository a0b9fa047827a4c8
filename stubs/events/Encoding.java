// Stand-in for datatransport's Encoding.
package events;

public interface Encoding {
}
