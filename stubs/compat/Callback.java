// Stand-in for CameraX camera-pipe's ZoomCompat: zoom range, crop region and zoom requests.
package compat;

import android.graphics.Rect;

import camera.RequestControl;

import kotlinx.coroutines.Deferred;

public interface Callback {
    float getMinZoom();

    float getMaxZoom();

    Rect getCropSensorRegion();

    Deferred setZoomRatio(float zoomRatio, RequestControl requestControl);

    Deferred resetZoom(RequestControl requestControl);
}
