// Stand-in for Kotlin's Function1 under a readable name; implementations define invoke(x), and b(x)
// hands on to it so that they can be passed wherever a T6.l_2 is taken.
package app.functions;

import T6.l_2;

public interface Callback extends l_2 {
    @Override
    Object invoke(Object value);

    @Override
    default Object b(Object value) {
        return invoke(value);
    }
}
