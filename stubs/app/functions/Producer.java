// Stand-in for Kotlin's Function0 under a readable name; implementations define produce(), and a()
// hands on to it so that they are Function0 values (e.g. for app.core.LazyValue).
package app.functions;

import T6.a_2;

public interface Producer extends a_2 {
    @Override
    Object produce();

    @Override
    default Object a() {
        return produce();
    }
}
