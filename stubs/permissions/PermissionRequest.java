// Stand-in shared by library pieces: Okio's raw socket source and sink, flutter_secure_storage's
// result callback, and Play Core's split-install request (callback, task, intent, context).
package permissions;

public abstract class PermissionRequest {
    public Object source;
    public Object sink;
    public Object callback;
    public Object task;
    public Object intent;
    public Object context;

    public abstract void onSuccess(Object result);

    public abstract void onError(Exception exception);
}
