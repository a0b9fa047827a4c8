// Stand-in for Play services DataMap.
package datamap;

import java.util.HashMap;

public class DataMapBuilder {
    public final HashMap values = new HashMap();

    public void putString(String key, String value) {
        values.put(key, value);
    }
}
