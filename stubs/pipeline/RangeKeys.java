// Stand-in for CameraX ImageInputConfig option keys.
package pipeline;

import app.config.Option;

public final class RangeKeys {
    public static final Option COLOR_RANGE = new Option("camerax.core.imageInput.inputDynamicRange", app.camera2.ColorRange.class, null);
}
