// Stand-in for Media3 ExoPlaybackException: type 1 is a renderer failure, with the format support.
package playback;

public class RendererFailure extends media.PlaybackFailure {
    public int type;
    public int formatSupport;
}
