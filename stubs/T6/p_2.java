// Stand-in for Kotlin's Function2 under its compiled short name; implementations define invoke(a, b).
package T6;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
}
