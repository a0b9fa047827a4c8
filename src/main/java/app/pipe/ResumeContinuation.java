/*
 * Continuation frame for CameraSession.resume. It stores the value it is resumed with, sets the
 * top bit of label, and calls resume again with itself so that resume can continue from the stored
 * state.
 */
package app.pipe;

import app.camera.CameraSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int savedState;
    public Object result;
    public int label;
    public final CameraSession session;

    public ResumeContinuation(CameraSession cameraSession, ContinuationImpl continuation) {
        super(continuation);
        this.session = cameraSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CameraSession.resume(this.session, this);
    }
}
