// Stands in for firebase-encoders' FieldDescriptor building: properties keyed by annotation type.
package registry;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Registry {
    public static final List<Map.Entry<Class<?>, Object>> entries = new ArrayList<>();

    public static Map.Entry<Class<?>, Object> makeEntry(Class<?> key, Object value) {
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    public static void register(Map.Entry<Class<?>, Object> entry) {
        entries.add(entry);
    }
}
