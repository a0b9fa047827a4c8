// Stand-in for kotlin.jvm.internal.Reflection under its compiled short name: a = getOrCreateKotlinClass.
package U6;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class s_2 {
    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
