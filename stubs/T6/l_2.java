// Stand-in for Kotlin's Function1 under its compiled short name; implementations define b(x).
// T6.l_2 callbacks are also cast to lambdas.Callback and called as invoke(x), which hands on to b.
package T6;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object>, lambdas.Callback {
    Object b(Object value);

    @Override
    default Object invoke(Object value) {
        return b(value);
    }
}
