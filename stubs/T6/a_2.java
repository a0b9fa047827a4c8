// Stand-in for Kotlin's Function0 under its compiled short name; implementations define a().
// A T6.a_2 is also posted where an app.lambdas.Producer is cast and run, so produce() hands on to a().
package T6;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object>, app.lambdas.Producer {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }

    @Override
    default Object produce() {
        return a();
    }
}
