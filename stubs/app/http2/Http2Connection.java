// Stand-in for OkHttp Http2Connection.
package app.http2;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class Http2Connection {
    public interface Listener {
        void onStream(Http2Stream stream) throws IOException;

        void onSettings(Http2Connection connection, Settings settings);
    }

    public static class Writer {
        public Settings applied;

        /**
         * Stores without writing OkHttp's settings acknowledgement.
         */
        public void applyAndAckSettings(Settings settings) throws IOException {
            applied = settings;
        }
    }

    public Listener listener;
    public String connectionName;
    public final Writer writer = new Writer();
    public Settings peerSettings = new Settings();
    public final Map<Integer, Http2Stream> streams = new LinkedHashMap<>();
    public Executor settingsListenerQueue;
    public ErrorCode closeCode;

    /**
     * Only records the connection code; OkHttp also sends GOAWAY and closes streams and socket.
     */
    public void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        closeCode = connectionCode;
    }
}
