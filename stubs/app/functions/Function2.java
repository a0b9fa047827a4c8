// Stand-in for Kotlin's Function2 under a readable name. It cannot extend the real Function2: it is
// implemented both by a FunctionReferenceImpl (whose Kotlin supertypes are raw) and by SuspendLambdas
// (Function<Object>), and Java forbids inheriting Function in both forms.
package app.functions;

public interface Function2 {
    Object invoke(Object first, Object second);
}
