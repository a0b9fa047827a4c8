// Stand-in for Media3 MediaMetricsListener.ErrorInfo: platform error code and subcode.
package errors;

public class ErrorInfo {
    public final int errorCode;
    public final int subErrorCode;

    public ErrorInfo(int errorCode, int subErrorCode, int kind) {
        this.errorCode = errorCode;
        this.subErrorCode = subErrorCode;
    }
}
