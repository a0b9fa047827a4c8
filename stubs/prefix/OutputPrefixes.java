// Stand-in for Tink's OutputPrefixUtil: no prefix, or one byte (0 legacy, 1 Tink) and the key ID as
// 4 big-endian bytes.
package prefix;

import bytes.ByteSequence;

import java.nio.ByteBuffer;

public final class OutputPrefixes {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    public static ByteSequence legacy(Integer id) {
        return new ByteSequence(ByteBuffer.allocate(5).put((byte) 0).putInt(id).array());
    }

    public static ByteSequence tink(Integer id) {
        return new ByteSequence(ByteBuffer.allocate(5).put((byte) 1).putInt(id).array());
    }
}
