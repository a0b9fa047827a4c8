package app.auth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.landatro.channel.WearEngineChannel;

import com.huawei.wearengine.auth.AuthCallback;
import com.huawei.wearengine.auth.Permission;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Answer to the Wear Engine permission request. A grant records the explicit authorization that
 * connect checks and runs the action; a refusal fails the callback. Only the first answer of the
 * request counts (done is shared with the failure listener).
 */
public final class PermissionCallback implements AuthCallback {
    public final AtomicBoolean done;
    public final WearEngineChannel channel;
    public final Function0 action;
    public final Function1 callback;

    public PermissionCallback(AtomicBoolean done, WearEngineChannel channel, Function0 action, Function1 callback, int mask, boolean marker) {
        this.done = done;
        this.channel = channel;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public void onOk(Permission[] permissions) {
        if (done.compareAndSet(false, true)) {
            channel.storage.preferences.edit().putBoolean("explicit_authorization_completed", true).apply();
            action.invoke();
        }
    }

    @Override
    public void onCancel() {
        if (done.compareAndSet(false, true)) {
            callback.invoke(new SecurityException("Huawei Wear permission was not granted"));
        }
    }
}
