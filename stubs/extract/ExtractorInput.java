// Stand-in for Media3's DefaultExtractorInput: the source, the stream's length, and the read and peek
// positions.
package extract;

import upstream.HttpSource;

public final class ExtractorInput {
    public final HttpSource source;
    public final long length;
    public long position;
    public int peekPosition;

    public ExtractorInput(HttpSource source, long position, long length) {
        this.source = source;
        this.position = position;
        this.length = length;
    }
}
