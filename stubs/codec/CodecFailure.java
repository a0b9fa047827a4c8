// Stand-in for Media3 MediaCodecDecoderException (errorCode from the platform codec).
package codec;

public class CodecFailure extends Exception {
    public int errorCode;
}
