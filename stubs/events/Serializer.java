// Stand-in for datatransport's Transformer.
package events;

public interface Serializer {
}
