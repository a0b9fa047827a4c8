// Stand-in for CameraX UseCaseConfig option keys.
package pipeline;

import app.config.Option;

public final class CoreKeys {
    public static final Option PRIORITY = new Option("camerax.core.useCase.surfaceOccupancyPriority", Integer.class, null);
    public static final Option CAPTURE_TYPE = new Option("camerax.core.useCase.captureType", CaptureKind.class, null);
}
