/*
 * Declares camera controls for torch, exposure index, zoom and focus-metering, each answering with
 * a FutureResult instead of a direct value.
 */
package app.camera2;

import pending.FutureResult;

public interface CameraControlApi {
    FutureResult cancelFocusAndMetering();

    FutureResult enableTorch(boolean enabled);

    FutureResult setExposureCompensationIndex(int index);

    FutureResult setLinearZoom(float linearZoom);

    FutureResult setZoomRatio(float ratio);

    FutureResult startFocusAndMetering(DocumentPickerRequest documentPickerRequest);
}
