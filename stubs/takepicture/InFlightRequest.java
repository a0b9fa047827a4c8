// Stand-in for CameraX RequestWithCallback.
package takepicture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class InFlightRequest {
    public interface Callback {
        void onFailure(app.camera2.CaptureException exception);
    }

    public Future captureFuture;
    public futures.CallbackFuture completionFuture;
    public Callback callback;
    public final CompletableFuture completer = new CompletableFuture();
    public PictureRequestQueue owner;
    public PictureRequest request;
    public boolean aborted;
}
