// Stand-in for CameraX ImageOutputConfig.
package app.config;

public interface ExtensionKey {
    Option TARGET_RESOLUTION = new Option("camerax.core.imageOutput.targetResolution", android.util.Size.class, null);

    int getTargetRotation(int valueIfMissing);

    Object retrieveOption(Option option, Object valueIfMissing);
}
