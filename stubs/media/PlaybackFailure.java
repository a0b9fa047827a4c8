// Stand-in for Media3 PlaybackException.
package media;

public class PlaybackFailure extends Exception {
    public int errorCode;
}
