// Stand-in for datatransport's Dagger provider of the WorkInitializer.
package initializers;

public interface InitializerProvider {
    Object get();
}
