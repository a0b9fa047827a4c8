// Stand-in for Kotlin's Lazy under a readable name; it is an F6.j_2.
package app.core;

import F6.j_2;
import kotlin.jvm.functions.Function0;

public class LazyValue extends j_2 {
    public LazyValue(Function0<?> initializer) {
        super(initializer);
    }
}
