// Stand-in for Media3's TimestampAdjuster: its offset and last and first sample times, all unset
// (Media3's TIME_UNSET) until set.
package util;

public class TimeAdjuster {
    public long timestampOffsetUs = -9223372036854775807L;
    public long lastUnadjustedTimestampUs = -9223372036854775807L;
    public long firstSampleTimestampUs = -9223372036854775807L;

    public long getFirstSampleTimestampUs() {
        return firstSampleTimestampUs;
    }
}
