// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under a readable name.
package app.runtime;

public class FunctionReferenceImpl extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
