// Stand-in for Kotlin's TransformingSequence under its compiled short name: b is the sequence,
// c the transformer.
package Q6;

public final class k {
    public final Object b;
    public final Object c;

    public k(Object sequence, Object transformer) {
        this.b = sequence;
        this.c = transformer;
    }
}
