// Stand-in for OkHttp Http2Connection.ReaderRunnable.
package app.http2;

public class ReaderTask {
    public Http2Connection connection;
}
