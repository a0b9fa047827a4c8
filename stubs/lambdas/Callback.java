// Stand-in for Kotlin's Function1 under a readable name, called as invoke(x); every T6.l_2 is one.
package lambdas;

public interface Callback {
    Object invoke(Object value);
}
