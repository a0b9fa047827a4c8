/*
 * Reads sensor rotation and lens facing from the config provider and stores them with an aspect
 * ratio, classifying that ratio as landscape or portrait once. resolveSize then reads a target
 * resolution option and swaps its dimensions when the rotation relative to the sensor is a quarter
 * turn.
 */
package app.camera3;

import app.config.ConfigProvider;
import app.config.ExtensionKey;

import app.util.RotationUtils;

import android.util.Rational;
import android.util.Size;

public final class CameraResolution {
    public final boolean isLandscape;
    public final int lensFacing;
    public final Rational aspectRatio;
    public final int sensorRotation;

    public CameraResolution(ConfigProvider configProvider, Rational rational) {
        this.sensorRotation = configProvider.getSensorRotationDegrees();
        this.lensFacing = configProvider.getLensFacing();
        this.aspectRatio = rational;
        boolean landscape = false;
        // A null ratio counts as landscape, as does width at least height: 4/3 and 1/1 give true,
        // 3/4 gives false.
        if (rational == null || rational.getNumerator() >= rational.getDenominator()) {
            landscape = true;
        }
        this.isLandscape = landscape;
    }

    public final Size resolveSize(ExtensionKey extensionKey) {
        int targetRotation = extensionKey.getTargetRotation(0);
        Size size = (Size) extensionKey.retrieveOption(ExtensionKey.TARGET_RESOLUTION, (Object) null);
        // No target resolution option set means no size to resolve, so callers must handle null.
        if (size == null) {
            return null;
        }
        // The facing flag passed here is true only when lensFacing equals 1.
        int relativeRotation = RotationUtils.getRelativeRotation(RotationUtils.surfaceRotationToDegrees(targetRotation), 1 == this.lensFacing, this.sensorRotation);
        // A quarter turn swaps width and height.
        return (relativeRotation == 90 || relativeRotation == 270) ? new Size(size.getHeight(), size.getWidth()) : size;
    }
}
