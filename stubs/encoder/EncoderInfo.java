// Stands in for CameraX video's VideoEncoderInfo: the sizes an encoder supports.
package encoder;

import android.util.Range;

public interface EncoderInfo {
    boolean isSizeSupported(int width, int height);

    Range<Integer> getSupportedWidths();

    Range<Integer> getSupportedHeights();
}
