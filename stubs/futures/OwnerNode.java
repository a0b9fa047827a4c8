// Stands in for Guava's AbstractFuture.Listener.
package futures;

public class OwnerNode {}
