// Stand-in for CameraX camera-pipe's ZoomCompat: zoom range, crop region and zoom requests.
package compat;

import android.graphics.Rect;

import camera.RequestControl;

import coroutines.ControlFuture;

public interface Callback {
    float getMinZoom();

    float getMaxZoom();

    Rect getCropSensorRegion();

    ControlFuture setZoomRatio(float zoomRatio, RequestControl requestControl);

    ControlFuture resetZoom(RequestControl requestControl);
}
