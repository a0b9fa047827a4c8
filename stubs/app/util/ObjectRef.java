// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under a readable name, with Kotlin's field name.
package app.util;

public class ObjectRef {
    public Object element;
}
