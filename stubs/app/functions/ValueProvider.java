// Stand-in for a supplier interface (get()).
package app.functions;

public interface ValueProvider {
    Object get();
}
