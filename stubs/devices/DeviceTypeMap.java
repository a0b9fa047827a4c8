// Stands in for Health Connect's device type to proto name map.
package devices;

import java.util.HashMap;
import java.util.Map;

public final class DeviceTypeMap {
    public static final Map<Integer, String> typeNames = new HashMap<>();

    static {
        String[] names = {"UNKNOWN", "WATCH", "PHONE", "SCALE", "RING", "HEAD_MOUNTED", "FITNESS_BAND", "CHEST_STRAP", "SMART_DISPLAY"};
        for (int i = 0; i < names.length; i++) {
            typeNames.put(i, names[i]);
        }
    }
}
