// Stand-in for a part of Kotlin's SequencesKt facade under a compiled short name (the superclass of
// the sequence helpers); the real part class is not public.
package V4;

public abstract class v6_2 {
}
