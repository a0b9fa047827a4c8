// Stand-in for a mapping function interface (map()).
package app.functions;

public interface Mapper {
    Object map(Object value);
}
