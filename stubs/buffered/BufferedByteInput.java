// Stand-in for Okio's RealBufferedSource: a buffered source over a raw source.
package buffered;

import raw.ByteInput;

public final class BufferedByteInput implements InputChannel {
    public final ByteInput source;

    public BufferedByteInput(ByteInput source) {
        this.source = source;
    }
}
