// Stands in for the protobuf-lite message base shaded into Health Connect; here messages travel as
// serialized Java objects.
package androidx.health.platform.client.proto;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;

public abstract class GeneratedMessageLite implements Serializable {
    static Object parse(byte[] bytes) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
