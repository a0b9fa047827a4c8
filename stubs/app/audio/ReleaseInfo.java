// Stand-in for Media3's AudioSink.AudioTrackConfig of a released track.
package app.audio;

public class ReleaseInfo {
}
