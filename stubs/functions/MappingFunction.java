// Stand-in for a Guava Function from Media3; kind 13 names an extractor by its class, for error messages.
package functions;

public final class MappingFunction {
    public MappingFunction(int kind) {}

    public Object apply(Object input) {
        return input.getClass().getSimpleName();
    }
}
