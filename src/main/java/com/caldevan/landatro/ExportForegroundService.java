/*
 * Runs a foreground service that is controlled by two intent actions. START creates a
 * minimum-importance notification channel if it is absent, builds an ongoing notification that
 * reopens the app's launch activity, and promotes the service to the foreground. DISMISS removes
 * the notification and stops the service.
 */
package com.caldevan.landatro;

import foreground.ForegroundCompat;

import kotlin.jvm.internal.Intrinsics;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import compat.ImmediateForeground;

public final class ExportForegroundService extends Service {
    private static final String CHANNEL_ID = "landatro_export";
    private static final int NOTIFICATION_ID = 1517;
    public static final int stability;

    static {
        stability = 0;
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so start intents are the only way to control
        // the service.
        return null;
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or action does nothing and still returns START_NOT_STICKY, so the
        // system will not restart the service.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            int hashCode = action.hashCode();
            // The hash comparison picks a branch cheaply, and equals then confirms the exact
            // action, so a string whose hash collides does nothing.
            if (hashCode != 1759304206) {
                if (hashCode == 2043087158 && action.equals("com.caldevan.landatro.export.DISMISS")) {
                    stopForeground(Service.STOP_FOREGROUND_REMOVE);
                    stopSelf();
                }
            } else if (action.equals("com.caldevan.landatro.export.START")) {
                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                // The channel is created only when it is missing, so repeated START intents do not
                // register it again. Without a NotificationManager this step is skipped and the
                // notification is still built.
                if (notificationManager != null && notificationManager.getNotificationChannel("landatro_export") == null) {
                    NotificationChannel notificationChannel = new NotificationChannel("landatro_export", "\u89c6\u9891\u751f\u6210", NotificationManager.IMPORTANCE_MIN);
                    notificationChannel.setDescription("\u89c6\u9891\u5408\u96c6\u751f\u6210\u4e2d\u7684\u5e38\u9a7b\u72b6\u6001");
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across starts,
                // and FLAG_IMMUTABLE stops the launch intent from being filled in by others.
                PendingIntent activity = PendingIntent.getActivity(this, 0, getPackageManager().getLaunchIntentForPackage(getPackageName()), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                Notification.Builder contentIntent = new Notification.Builder(this, CHANNEL_ID).setContentTitle("\u6b63\u5728\u751f\u6210\u89c6\u9891\u5408\u96c6").setContentText("\u5b8c\u6210\u524d\u8bf7\u52ff\u5f3a\u5236\u5173\u95ed LandaTro").setSmallIcon(android.R.drawable.stat_sys_download).setOngoing(true).setContentIntent(activity);
                Intrinsics.checkNotNullExpressionValue(contentIntent, "setContentIntent(...)");
                // ImmediateForeground is applied only from API 31 (S) upward; on older devices the
                // builder is used as is.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    ImmediateForeground.applyImmediate(contentIntent);
                }
                Notification build = contentIntent.build();
                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                try {
                    // From API 29 (Q) the service is promoted through ForegroundCompat.dataSync;
                    // earlier versions call startForeground with NOTIFICATION_ID directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ForegroundCompat.dataSync(this, build);
                    } else {
                        startForeground(NOTIFICATION_ID, build);
                    }
                } catch (Exception unused) {
                    // If promotion throws, the service stops itself rather than keep running
                    // without its notification.
                    stopSelf();
                }
            }
        }
        return Service.START_NOT_STICKY;
    }
}
