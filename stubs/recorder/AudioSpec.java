// Stand-in for CameraX's AudioSpec.
package recorder;

public interface AudioSpec {
}
