// Stand-in for CameraX's AudioSourceAccessException.
package app.audio;

public class AudioSourceException extends Exception {
}
