// Stand-in for CameraX MutableOptionsBundle.
package pipeline;

import java.util.LinkedHashMap;
import java.util.Map;

public class MutableOptions {
    public final Map<Object, Object> values = new LinkedHashMap<>();

    public void insert(Object option, Object value) {
        values.put(option, value);
    }
}
