// Stand-in for CameraX's Encoder.EncoderCallback.
package encoder;

import videoconfig.OutputConfig;

public interface FrameSink {
    void onEncodeStop();

    void onEncodeError(EncodeException exception);

    void onEncodedData(EncodedData encodedData);

    void onOutputConfigUpdate(OutputConfig outputConfig);
}
