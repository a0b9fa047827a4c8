// Stands in for CameraX video's VideoEncoderInfoWrapper: also accepts the sizes added to extraSizes.
package wrappers;

import android.util.Range;
import android.util.Size;
import encoder.EncoderInfo;
import java.util.HashSet;
import java.util.Set;

public final class WrappedEncoderInfo implements EncoderInfo {
    public final EncoderInfo delegate;
    public final Set<Size> extraSizes = new HashSet<>();

    public WrappedEncoderInfo(EncoderInfo delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isSizeSupported(int width, int height) {
        return extraSizes.contains(new Size(width, height)) || delegate.isSizeSupported(width, height);
    }

    /**
     * Ranges pass through unchanged, while CameraX's wrapper widens them to cover extra sizes.
     */
    @Override
    public Range<Integer> getSupportedWidths() {
        return delegate.getSupportedWidths();
    }

    @Override
    public Range<Integer> getSupportedHeights() {
        return delegate.getSupportedHeights();
    }
}
