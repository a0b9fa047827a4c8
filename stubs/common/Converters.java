// Stand-in for Okio's Okio.buffer(Source): wraps a raw source in a buffered one.
package common;

import buffered.BufferedByteInput;

import raw.ByteInput;

public final class Converters {
    public static BufferedByteInput buffered(ByteInput source) {
        return new BufferedByteInput(source);
    }
}
