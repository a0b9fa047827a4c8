// Stands in for Health Connect's SharedMemory27Impl: reads a SharedMemory from the parcel and parses
// its bytes.
package sharedmemory;

import android.os.Parcel;
import android.os.SharedMemory;
import android.system.ErrnoException;
import java.nio.ByteBuffer;
import java.util.function.Function;

public final class SharedMemoryParcels {
    public static Object parse(Parcel parcel, Function<byte[], Object> parser) {
        try (SharedMemory memory = SharedMemory.CREATOR.createFromParcel(parcel)) {
            ByteBuffer buffer = memory.mapReadOnly();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            return parser.apply(bytes);
        } catch (ErrnoException e) {
            throw new IllegalStateException(e);
        }
    }
}
