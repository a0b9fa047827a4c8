// Stands in for Health Connect's platform converter maps; client and platform use the same codes for
// device types (0-8) and recording methods (0-3).
package converters;

import java.util.HashMap;
import java.util.Map;

public final class ConverterMaps {
    public static final Map<Integer, Integer> DEVICE_TYPE_TO_PLATFORM = new HashMap<>();
    public static final Map<Integer, Integer> DEVICE_TYPE_FROM_PLATFORM = DEVICE_TYPE_TO_PLATFORM;
    public static final Map<Integer, Integer> RECORDING_METHOD_TO_PLATFORM = new HashMap<>();
    public static final Map<Integer, Integer> RECORDING_METHOD_FROM_PLATFORM = RECORDING_METHOD_TO_PLATFORM;

    static {
        for (int i = 0; i <= 8; i++) {
            DEVICE_TYPE_TO_PLATFORM.put(i, i);
            if (i <= 3) {
                RECORDING_METHOD_TO_PLATFORM.put(i, i);
            }
        }
    }
}
