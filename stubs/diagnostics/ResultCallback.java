// Stand-in for androidx.profileinstaller's DiagnosticsCallback result.
package diagnostics;

public interface ResultCallback {
    void onResultReceived(int code, Object data);
}
