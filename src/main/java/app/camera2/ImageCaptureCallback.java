/*
 * Receives a picture capture's start, its progress, a postview bitmap, and then its saved result
 * or an error.
 */
package app.camera2;

import android.graphics.Bitmap;

public interface ImageCaptureCallback {

    void onCaptureProcessProgressed(int progress);

    void onCaptureStarted();

    void onError(CaptureException exception);

    void onImageSaved(SavedImageResult results);

    void onPostviewBitmapAvailable(Bitmap bitmap);
}
