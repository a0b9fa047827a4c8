// Stand-in for kotlin.Pair under a readable name (first, second). The other pair names extend it,
// down to F6.f_2, so a pair built under any of them passes this cast.
package app.core;

public class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
