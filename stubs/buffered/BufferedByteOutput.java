// Stand-in for Okio's RealBufferedSink: a buffered sink over a raw sink.
package buffered;

import raw.ByteOutput;

public final class BufferedByteOutput implements OutputChannel {
    public final ByteOutput sink;

    public BufferedByteOutput(ByteOutput sink) {
        this.sink = sink;
    }
}
