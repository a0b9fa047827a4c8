// Stand-in for Kotlin's Lazy (SynchronizedLazyImpl) under its compiled short name; hands on to LazyKt.lazy.
package F6;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class j_2 implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public j_2(Function0<?> initializer) {
        this.lazy = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
