// Stand-in for CameraX's encoder BufferProvider: its observers.
package app.encoder;

import java.util.HashSet;
import java.util.Set;

public class BufferProvider {
    public final Set<Object> observers = new HashSet<>();
}
