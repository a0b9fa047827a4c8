/*
 * Compatibility wrappers over Android permission, executor and receiver calls that branch on
 * SDK_INT. Below API 33 the POST_NOTIFICATIONS permission gets special handling: checkPermission
 * answers from whether notifications are enabled, requestPermissions removes it, and
 * shouldShowRationale returns false.
 */
package app.support;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import compat.ActivityCompatHelper;
import compat.PermissionRequestCallback;
import text.StringFormatter;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.Executor;

public abstract class PermissionHelper {

    /**
     * Returns 0 for granted and -1 for denied, the values of PackageManager.PERMISSION_GRANTED and
     * PERMISSION_DENIED.
     */
    public static int checkPermission(Context context, String permission) {
        if (permission == null) throw new NullPointerException("permission must be non-null");
        // Below API 33 the notification permission follows whether notifications are enabled
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return new ActivityCompatHelper(context).notificationManager.areNotificationsEnabled() ? 0 : -1;
        } else {
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        }
    }

    public static Executor getMainExecutor(Context context) {
        // From API 28 this returns the executor from B0.a_2.g; earlier releases get a D0.f_2 built
        // around a Handler on the main looper.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? B0.a_2.g(context) : new D0.f_2(new Handler(context.getMainLooper()), 0);
    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
        // On API 33 and up the receiver is registered as exported; earlier releases get no export
        // flag.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? context.registerReceiver(receiver, filter, null, handler, Context.RECEIVER_EXPORTED) : context.registerReceiver(receiver, filter, null, handler, 0);
    }

    /**
     * Rejects the whole request if any entry is null or empty, before anything is filtered or
     * sent.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        HashSet removedIndices = new HashSet();
        for (int i = 0; i < permissions.length; i++) {
            if (TextUtils.isEmpty(permissions[i])) {
                throw new IllegalArgumentException(StringFormatter.format(new StringBuilder("Permission request for permissions "), Arrays.toString(permissions), " must not contain null or empty values"));
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals(permissions[i], "android.permission.POST_NOTIFICATIONS")) {
                removedIndices.add(Integer.valueOf(i));
            }
        }
        int size = removedIndices.size();
        // Example on API 32: [CAMERA, POST_NOTIFICATIONS] records index 1, allocates length 1 and
        // copies only CAMERA. With no removals the caller's array is passed through unchanged.
        String[] filtered = size > 0 ? new String[permissions.length - size] : permissions;
        if (size > 0) {
            // When every entry was removed, it returns without calling the activity at all.
            if (size == permissions.length) return;
            int next = 0;
            for (int j = 0; j < permissions.length; j++) {
                if (!removedIndices.contains(Integer.valueOf(j))) {
                    filtered[next] = permissions[j];
                    next++;
                }
            }
        }
        // The activity validates the request code before the request is made.
        if (activity instanceof PermissionRequestCallback) {
            ((PermissionRequestCallback) activity).validateRequestPermissionsRequestCode(requestCode);
        }
        activity.requestPermissions(filtered, requestCode);
    }

    /**
     * The notification check comes first, so below API 33 it overrides every later branch.
     */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) return false;
        // API 32 and later ask the activity directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) return activity.shouldShowRequestPermissionRationale(permission);
        // On API 31 the answer is taken from the PackageManager through reflection
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
            try {
                return (Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class).invoke(activity.getApplication().getPackageManager(), permission);
            } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
                return activity.shouldShowRequestPermissionRationale(permission);
            }
        } else {
            // Releases below API 31 use the activity's method.
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
