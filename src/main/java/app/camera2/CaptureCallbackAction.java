/*
 * Reacts to a camera session error in one of four ways chosen by kind, each acting on the object
 * held in target. Kind 0 rebuilds a still-capture pipeline and retries any unfinished picture
 * request. Kind 1 rebuilds a preview pipeline, kind 2 passes the error on to every listener in a
 * group, and any other kind restarts a video capture session. The target must have the class its
 * kind expects, or onError fails with a ClassCastException.
 */
package app.camera2;

import common.LogWriter;
import common.ThreadCheck;

import futures.CallbackFuture;

import pipeline.ErrorListenerGroup;
import pipeline.PreviewSettings;
import pipeline.SessionErrorListener;
import pipeline.SessionFault;
import pipeline.SessionSetup;
import pipeline.StillCaptureSettings;
import pipeline.StreamSettings;

import recording.VideoCapturePipeline;

import takepicture.InFlightRequest;
import takepicture.PictureRequest;
import takepicture.PictureRequestQueue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class CaptureCallbackAction implements SessionErrorListener {
    public final int kind;
    /**
     * The object the action works on: an ExtensionKey, PreviewStage, ErrorListenerGroup or
     * VideoCapturePipeline, depending on kind.
     */
    public final Object target;

    public CaptureCallbackAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onError(SessionSetup sessionSetup, SessionFault sessionFault) {
        switch (this.kind) {
            case 0:
                ExtensionKey extensionKey = (ExtensionKey) this.target;
                // Nothing happens when no camera is attached.
                if (extensionKey.getCamera() != null) {
                    PictureRequestQueue requestQueue = extensionKey.pictureQueue;
                    requestQueue.getClass();
                    ThreadCheck.checkMainThread();
                    // The queue is paused from here until after notifyReset, so the issueNext call
                    // made while retrying still sees a paused queue.
                    requestQueue.paused = true;
                    InFlightRequest inFlight = requestQueue.currentRequest;
                    if (inFlight != null) {
                        ThreadCheck.checkMainThread();
                        // Only a request whose capture has not finished is aborted; a finished one
                        // is left as it is.
                        if (!inFlight.captureFuture.isDone()) {
                            CaptureException captureException = new CaptureException("The request is aborted silently and retried.", 3, null);
                            ThreadCheck.checkMainThread();
                            // The request is marked aborted, its completion future is cancelled,
                            // its callback is failed with the code-3 exception, and its completer
                            // is finished with null.
                            inFlight.aborted = true;
                            CallbackFuture completionFuture = inFlight.completionFuture;
                            Objects.requireNonNull(completionFuture);
                            completionFuture.cancel(true);
                            inFlight.callback.onFailure(captureException);
                            inFlight.completer.complete(null);
                            PictureRequestQueue owner = inFlight.owner;
                            PictureRequest request = inFlight.request;
                            ThreadCheck.checkMainThread();
                            LogWriter.log(3, "TakePictureManagerImpl");
                            // The same request object goes back to the front of the pending queue,
                            // so it runs ahead of requests queued after it.
                            owner.pending.addFirst(request);
                            owner.issueNext();
                        }
                    }
                    extensionKey.clearPipeline(true);
                    Object[] configs = new Object[1];
                    String key = extensionKey.getCameraId();
                    StillCaptureSettings settings = (StillCaptureSettings) extensionKey.currentConfig;
                    StreamSettings streamSettings = extensionKey.attachedSpec;
                    streamSettings.getClass();
                    // The new pipeline builder is stored in sessionBuilder and also built here;
                    // its config becomes the only session config.
                    configs[0] = (extensionKey.sessionBuilder = extensionKey.createPipeline(key, settings, streamSettings)).build();
                    ArrayList list = new ArrayList<>(1);
                    Object config = configs[0];
                    Objects.requireNonNull(config);
                    list.add(config);
                    // Passes a one-element unmodifiable list that holds only the rebuilt config.
                    extensionKey.updateSessionConfigs(Collections.unmodifiableList(list));
                    extensionKey.notifyReset();
                    PictureRequestQueue resumedQueue = extensionKey.pictureQueue;
                    resumedQueue.getClass();
                    ThreadCheck.checkMainThread();
                    // Resumes only after the reset was announced, then issues the next request,
                    // which can be the one re-added above.
                    resumedQueue.paused = false;
                    resumedQueue.issueNext();
                }
                break;
            case 1:
                PreviewStage previewStage = (PreviewStage) this.target;
                // Kind 1 rebuilds the preview pipeline from its current config and attached spec,
                // then announces the reset, again only when a camera is attached.
                if (previewStage.getCamera() != null) {
                    previewStage.resetPipeline((PreviewSettings) previewStage.currentConfig, previewStage.attachedSpec);
                    previewStage.notifyReset();
                }
                break;
            case 2:
                // The size is read once, so only the listeners present when the loop starts are
                // called, in list order.
                ArrayList listeners = ((ErrorListenerGroup) this.target).listeners;
                int size = listeners.size();
                int i = 0;
                while (i < size) {
                    Object listener = listeners.get(i);
                    i++;
                    ((SessionErrorListener) listener).onError(sessionSetup, sessionFault);
                }
                break;
            // Any kind other than 0, 1 or 2 treats target as a video capture pipeline and restarts
            // its session.
            default:
                ((VideoCapturePipeline) this.target).restartSession();
                break;
        }
    }
}
