// Stand-in for a provider interface: Play Core's (provide) and Dagger's (get).
package inject;

public interface Provider {
    Object provide();

    Object get();
}
