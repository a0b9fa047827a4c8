// Stand-in for Guava AsyncFunction.
package futures;

public interface AsyncFunction {
    tasks.ListenableFuture apply(Object input);
}
