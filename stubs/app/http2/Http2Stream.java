// Stand-in for OkHttp Http2Stream.
package app.http2;

import java.io.IOException;

public class Http2Stream {
    public long writeWindow;
    public ErrorCode errorCode;

    /**
     * Only records the code; OkHttp also sends a stream reset.
     */
    public void close(ErrorCode code, IOException cause) throws IOException {
        errorCode = code;
    }
}
