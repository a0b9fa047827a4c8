// Stand-in for a function composed of an inner link; inner.function is the function it applies.
package collect;

public class ChainedFunction {
    public ChainedFunction inner;
    public Object function;
}
