// Stand-in for Media3 AudioSink.WriteException.
package audio;

public class AudioWriteException extends Exception {
    public final int errorCode;

    public AudioWriteException(int errorCode) {
        this.errorCode = errorCode;
    }
}
