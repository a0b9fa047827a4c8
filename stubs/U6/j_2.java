// Stand-in for kotlin.jvm.internal.Lambda under its compiled short name; it is also a checks.FunctionBase.
package U6;

import kotlin.jvm.internal.Lambda;

public abstract class j_2 extends Lambda<Object> implements checks.FunctionBase {
    public j_2(int arity) {
        super(arity);
    }
}
