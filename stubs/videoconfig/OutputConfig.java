// Stand-in for CameraX's encoder OutputConfig.
package videoconfig;

public interface OutputConfig {
}
