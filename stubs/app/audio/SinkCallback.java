// Stand-in for Media3's DefaultAudioSink callback that holds its sink.
package app.audio;

public class SinkCallback {
    public AudioOutput sink;
}
