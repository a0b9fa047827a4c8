// Stand-in for Media3 ExoPlaybackException: type 1 is a renderer failure, with the format support.
package playback;

public class RendererFailure extends media.PlaybackFailure {
    public final int type;
    public final int formatSupport;

    public RendererFailure(String message, Throwable cause, int errorCode, int type, int formatSupport) {
        super(message, cause, errorCode);
        this.type = type;
        this.formatSupport = formatSupport;
    }
}
