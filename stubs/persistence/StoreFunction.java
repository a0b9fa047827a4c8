// Stand-in for datatransport SQLiteEventStore.Function.
package persistence;

public interface StoreFunction {
    Object transform(Object input);
}
