// Stand-in for Media3 MediaCodecRenderer.DecoderInitializationException: the codec's diagnostic info.
package codec;

public class DecoderException extends Exception {
    public String diagnosticInfo;
}
