// Stand-in for CameraX StreamSpec.
package pipeline;

public class StreamSettings {
}
