// Stand-in for Kotlin's Function2 under a readable name; not the real one, as its raw and Function<Object>
// implementers would inherit kotlin.Function in two forms.
package app.functions;

public interface Function2 {
    Object invoke(Object first, Object second);
}
