// Stands in for Guava's AbstractFuture.
package futures;

public class NodeGraph {}
