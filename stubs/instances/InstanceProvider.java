// Stand-in for datatransport's Dagger provider of an instance (Context, EventStore).
package instances;

public interface InstanceProvider {
    Object get();
}
