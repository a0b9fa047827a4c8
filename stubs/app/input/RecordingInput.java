// Stand-in for CameraX's recording input.
package app.input;

public class RecordingInput {
}
