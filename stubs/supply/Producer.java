// Stand-in for a supplier interface (AndroidX Supplier, Dagger Provider): get gives the value.
package supply;

public interface Producer {
    Object get();
}
