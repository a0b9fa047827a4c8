// Stand-in for kotlin.reflect.KClass under its compiled short name.
package U6;

import kotlin.reflect.KClass;

public interface d_2 extends KClass<Object> {
}
