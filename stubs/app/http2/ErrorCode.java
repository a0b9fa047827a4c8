// Stand-in for OkHttp http2 ErrorCode.
package app.http2;

public enum ErrorCode {
    PROTOCOL_ERROR
}
