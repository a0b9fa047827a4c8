// Stand-in for CameraX's recording output.
package app.output;

public class RecordingOutput {
}
