// Stand-in for CameraX's sample-rate resolution: capture at the profile's rate, encode at that rate
// divided by the capture-to-encode ratio when there is one.
package helpers;

import android.util.Rational;

import audio.SampleRates;

public final class AudioProfileResolver {
    public static SampleRates resolve(int sampleRate, int channelCount, Rational captureToEncodeRatio) {
        int encodeRate = captureToEncodeRatio == null ? sampleRate
                : (int) (sampleRate / captureToEncodeRatio.doubleValue());
        return new SampleRates(sampleRate, encodeRate);
    }
}
