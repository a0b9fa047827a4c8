// Stand-in for Kotlin's Function0 under a readable name with produce(); every T6.a_2 is one.
package app.lambdas;

public interface Producer {
    Object produce();
}
