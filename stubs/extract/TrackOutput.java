// Stand-in for Media3's TrackOutput: receives a track's format, sample bytes and sample metadata.
package extract;

import androidx.media3.common.Format;

import util.ParsableBytes;

public interface TrackOutput {
    void format(Format format);

    void sampleData(int length, ParsableBytes data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
