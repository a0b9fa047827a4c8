// Stand-in for Play services' Wearable DataMap (compiled name f5.g_2): a = the values by key, a(key) = getString.
package f5;

import java.util.HashMap;

public class g_2 {
    public final HashMap a = new HashMap();

    public String a(String key) {
        Object value = a.get(key);
        return value instanceof String ? (String) value : null;
    }
}
