// Stand-in for Media3 AudioSink.WriteException.
package audio;

public class AudioWriteException extends Exception {
    public int errorCode;
}
