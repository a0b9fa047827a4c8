// Stand-in for CameraX video capabilities.
package app.capture;

import java.util.List;
import java.util.Set;

public interface Capabilities {
    Set getSupportedDynamicRanges();

    List getSupportedResolutions(int format);
}
