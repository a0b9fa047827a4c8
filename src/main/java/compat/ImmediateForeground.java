package compat;

import android.app.Notification;

/**
 * API 31+ outline: the notification shows at once instead of after the system's delay.
 */
public final class ImmediateForeground {
    public static void applyImmediate(Notification.Builder builder) {
        builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
    }
}
