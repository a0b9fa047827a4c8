// Stand-in for Media3's AudioTrack stream-event callback: its sink and stream.
package app.audio;

public class StreamCallback {
    public AudioOutput sink;
    public OutputTrack stream;
}
