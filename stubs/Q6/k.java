// Stand-in for Kotlin's TransformingSequence under its compiled short name: b is the sequence,
// c the transformer.
package Q6;

public final class k {
    public Object b;
    public Object c;
}
