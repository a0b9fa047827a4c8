// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under a readable name; it is an app.util.ObjectRef.
package app.runtime;

public class ObjectRef extends app.util.ObjectRef {
}
