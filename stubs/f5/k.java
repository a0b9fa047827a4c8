// Stand-in for Play services' Wearable (compiled name f5.k); a = its API key. It also plays the Wear OS host: the
// connected nodes (id -> name), the data items (uri -> DataMap values) and the messages the phone sent.
package f5;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class k {
    public static final T3.u_2 a = new T3.u_2(0, null, null);
    public static final String localNode = "phone";
    public static final Map<String, String> nodes = Collections.synchronizedMap(new LinkedHashMap<>());
    public static final Map<String, Map<String, Object>> dataItems = Collections.synchronizedMap(new LinkedHashMap<>());
    public static final List<com.google.android.gms.wearable.internal.zzhk> sent = Collections.synchronizedList(new ArrayList<>());

    public static List<com.google.android.gms.wearable.internal.zzib> connectedNodes() {
        List<com.google.android.gms.wearable.internal.zzib> list = new ArrayList<>();
        nodes.forEach((id, name) -> list.add(new com.google.android.gms.wearable.internal.zzib(id, name)));
        return list;
    }

    // Stores the item and answers it as a DataItem whose data is the map, Java-serialized.
    public static g5.o_2 putDataItem(String node, String path, Map<String, Object> map) {
        String uri = "wear://" + node + path;
        dataItems.put(uri, map);
        return dataItem(uri, map);
    }

    public static g5.o_2 dataItem(String uri, Map<String, Object> map) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new LinkedHashMap<>(map));
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException(e);
        }
        return new g5.o_2(Uri.parse(uri), bytes.toByteArray(), Collections.emptyMap());
    }
}
