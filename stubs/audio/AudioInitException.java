// Stand-in for Media3 AudioSink.InitializationException.
package audio;

public class AudioInitException extends Exception {
}
