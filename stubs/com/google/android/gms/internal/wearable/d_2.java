// Stand-in for the Wearable DataMap proto (compiled name d_2): n() parses, m() = its entries. The stand-in's
// wire form is the Java-serialized map that f5.k.putDataItem writes.
package com.google.android.gms.internal.wearable;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface d_2 {
    static d_2 n(byte[] data, p_2 registry) throws C_2 {
        List<c_2> entries = new ArrayList<>();
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) in.readObject()).entrySet()) {
                entries.add(new c_2() {
                    public String m() { return (String) entry.getKey(); }
                    public Object n() { return entry.getValue(); }
                });
            }
        } catch (Exception e) {
            throw new C_2(String.valueOf(e));
        }
        return () -> entries;
    }

    List<c_2> m();
}
