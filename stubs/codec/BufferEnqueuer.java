// Stand-in for Media3's MediaCodecBufferEnqueuer.
package codec;

import android.os.Bundle;

public interface BufferEnqueuer {
    void setParameters(Bundle parameters);

    void waitUntilQueueingComplete();

    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void flush();

    void queueSecureInputBuffer(int index, decoder.CryptoInfo info, long presentationTimeUs, int flags);

    void shutdown();

    void start();
}
