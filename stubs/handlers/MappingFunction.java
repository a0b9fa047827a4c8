// Stand-in for a datatransport mapping function.
package handlers;

public interface MappingFunction {
    Object transform(Object input);
}
