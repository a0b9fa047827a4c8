// Stand-in for CameraX ImageOutputConfig option keys.
package pipeline;

import app.config.Option;

public final class ImageKeys {
    public static final Option ROTATION = new Option("camerax.core.imageOutput.targetRotation", Integer.class, null);
    public static final Option SELECTOR = new Option("camerax.core.imageOutput.resolutionSelector", app.capability.FeatureBundle.class, null);
}
