// Stand-in for Media3 PlaybackException.
package media;

public class PlaybackFailure extends Exception {
    public final int errorCode;

    public PlaybackFailure(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
