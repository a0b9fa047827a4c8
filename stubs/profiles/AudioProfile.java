// Stand-in for CameraX's EncoderProfilesProxy.AudioProfileProxy: channel count and sample rate.
package profiles;

public class AudioProfile {
    public int channels;
    public int sampleRate;
}
