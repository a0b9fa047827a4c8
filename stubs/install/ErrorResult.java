// Stand-in for Play Core's split-install status update (status, error code) to the callback.
package install;

public final class ErrorResult implements Runnable {
    public ErrorResult(UriTask task, ResultCallback callback, int status, int errorCode) {
    }

    @Override
    public void run() {
    }
}
