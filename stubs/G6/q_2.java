// Stand-in for the Sequence that Kotlin's CollectionsKt.asSequence returns, under its compiled short
// name; b is the iterable it wraps.
package G6;

public final class q_2 {
    public final Object b;

    public q_2(Iterable iterable) {
        this.b = iterable;
    }
}
