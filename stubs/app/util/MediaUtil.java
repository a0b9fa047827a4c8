// Stand-in for Media3's Util time conversions.
package app.util;

public final class MediaUtil {
    /**
     * Multiplies directly, where Media3 scales to avoid overflow.
     */
    public static long framesToDurationUs(int sampleRate, long frames) {
        return frames * 1000000L / sampleRate;
    }

    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }
}
