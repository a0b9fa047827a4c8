// Stand-in for the CameraX camera-pipe UnsafeWrapper interface (f0 = unwrapAs).
package B;

import kotlin.reflect.KClass;

public interface V_2 {
    Object f0(KClass type);
}
