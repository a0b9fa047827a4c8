// Stand-in for CameraX's FileDescriptorOutputOptions.
package app.media.recording;

public class DescriptorOutputOptions extends output.OutputOptions {
}
