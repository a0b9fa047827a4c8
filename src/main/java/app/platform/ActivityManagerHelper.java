package app.platform;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import java.util.List;

/** API 30 call kept apart from its caller: all recorded exit reasons of the package. */
public final class ActivityManagerHelper {
    public static List<ApplicationExitInfo> getHistoricalProcessExitReasons(ActivityManager activityManager, String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 0);
    }
}
