// Stand-in for CameraX video's stream state under a readable name.
package app.stream;

public class StreamState {
}
