// Stand-in for CameraX's EncoderCallback.
package app.encoder;

public interface EncoderCallback {
    void onOutputConfigUpdate(Object config);

    void onEncodedData(EncodedData data);
}
