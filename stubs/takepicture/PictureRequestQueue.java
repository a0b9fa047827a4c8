// Stand-in for CameraX TakePictureManager: pending requests, the one in flight, and a pause flag.
package takepicture;

import java.util.ArrayDeque;
import java.util.Deque;

public abstract class PictureRequestQueue {
    public final Deque<PictureRequest> pending = new ArrayDeque<>();
    public InFlightRequest currentRequest;
    public boolean paused;

    public abstract void issueNext();
}
