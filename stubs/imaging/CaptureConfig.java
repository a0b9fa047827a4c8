// Stand-in for CameraX CaptureConfig with its options and the JPEG quality and rotation keys.
package imaging;

import java.util.HashMap;
import java.util.Map;

public class CaptureConfig {
    public static final Object OPTION_QUALITY = "camerax.core.captureConfig.jpegQuality";
    public static final Object OPTION_ROTATION = "camerax.core.captureConfig.rotation";
    public final Options options = new Options();

    public static class Options {
        public final Map<Object, Object> values = new HashMap<>();

        public Object retrieve(Object key, Object defaultValue) {
            return values.containsKey(key) ? values.get(key) : defaultValue;
        }
    }
}
