// Stand-in for Kotlin's LazyKt under a compiled short name: a = lazy(mode, initializer).
package V4;

import F6.e_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class I_2 {
    public static Lazy a(e_2 mode, Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
    }
}
