/*
 * Builds the default still-capture option set once, at class load. It sets priority 4, the still
 * capture type, rotation 0, a feature selector with the default size strategy and fallback,
 * capture mode 0 and the default color range. The options are written into a builder, and a
 * snapshot of them is then wrapped as StillCaptureSettings.
 */
package app.camera2;

import pipeline.CaptureKind;
import pipeline.CoreKeys;
import pipeline.ImageKeys;
import pipeline.OptionsSnapshot;
import pipeline.RangeKeys;
import pipeline.StillCaptureSettings;

import selection.FallbackRule;
import app.capability.FeatureBundle;
import selection.SizeStrategy;

public final class CaptureDefaults {
    public static final StillCaptureSettings DEFAULT_OPTIONS;

    static {
        CaptureKind captureKind = CaptureKind.STILL_CAPTURE;
        SizeStrategy sizeStrategy = SizeStrategy.DEFAULT;
        FeatureBundle featureBundle = new FeatureBundle(null, sizeStrategy, FallbackRule.DEFAULT);
        CaptureConfigBuilder builder = new CaptureConfigBuilder(1);
        builder.mutableOptions.insert(CoreKeys.PRIORITY, 4);
        builder.mutableOptions.insert(CoreKeys.CAPTURE_TYPE, captureKind);
        builder.mutableOptions.insert(ImageKeys.ROTATION, 0);
        builder.mutableOptions.insert(ImageKeys.SELECTOR, featureBundle);
        builder.mutableOptions.insert(StillCaptureSettings.CAPTURE_MODE, 0);
        builder.mutableOptions.insert(RangeKeys.COLOR_RANGE, ColorRange.DEFAULT);
        DEFAULT_OPTIONS = new StillCaptureSettings(OptionsSnapshot.from(builder.mutableOptions));
    }
}
