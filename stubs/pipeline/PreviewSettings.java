// Stand-in for CameraX PreviewConfig.
package pipeline;

public class PreviewSettings {
}
