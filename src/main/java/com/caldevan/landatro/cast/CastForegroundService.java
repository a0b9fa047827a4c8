/*
 * Keeps a notification on screen while casting runs. A START intent creates a low-importance
 * channel if it is missing. It then builds an ongoing notification that names the renderer and
 * opens MainActivity's remote screen, and promotes the service to foreground. A DISMISS intent
 * removes the notification and stops the service. Nothing binds to it, and it is not restarted
 * after being killed.
 */
package com.caldevan.landatro.cast;

import kotlin.jvm.internal.Intrinsics;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.caldevan.landatro.MainActivity;

import strings.StringConcat;

import kotlin.text.StringsKt;

import compat.ForegroundServices;

public final class CastForegroundService extends Service {
    public static final int FLAG_NONE = 0;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int startFlags, int startId) {
        // A null intent or action skips every branch and just returns START_NOT_STICKY.
        String action = intent != null ? intent.getAction() : null;
        String str = "landatro_cast";
        if (action != null) {
            int hashCode = action.hashCode();
            // Each branch checks the hash code first, then confirms with equals, so an action with
            // a colliding hash does nothing.
            if (hashCode != 1714732865) {
                if (hashCode == -1463380263 && action.equals("com.caldevan.landatro.cast.START")) {
                    String stringExtra = intent.getStringExtra("renderer");
                    NotificationManager notificationManager = getSystemService(NotificationManager.class);
                    // The channel is created only when absent, so later changes to its settings
                    // here never reach devices where it already exists.
                    if (notificationManager != null && notificationManager.getNotificationChannel(str) == null) {
                        NotificationChannel notificationChannel = new NotificationChannel(str, "投到电视", NotificationManager.IMPORTANCE_MIN);
                        notificationChannel.setDescription("投屏期间的常驻状态");
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                    Context context = this;
                    // CLEAR_TOP with SINGLE_TOP hands OPEN_REMOTE to a running MainActivity
                    // instead of stacking a new copy.
                    Intent flags = new Intent(context, MainActivity.class).setAction("com.caldevan.landatro.cast.OPEN_REMOTE").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    PendingIntent activity = PendingIntent.getActivity(context, 1989, flags, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    // A missing or blank renderer name falls back to the generic title.
                    String title = stringExtra == null || StringsKt.isBlank(stringExtra) ? "正在投到电视" : StringConcat.concat("正在投到「", stringExtra, "」");
                    Notification build = new Notification.Builder(context, str).setContentTitle(title).setContentText("点击打开投屏遥控器").setSmallIcon(android.R.drawable.stat_sys_data_bluetooth).setOngoing(true).setContentIntent(activity).build();
                    Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ForegroundServices.start(this, build);
                        } else {
                            startForeground(1989, build);
                        }
                    } catch (Exception e) {
                        // If promotion to foreground throws, the service stops itself instead of
                        // running without its notification.
                        stopSelf();
                    }
                }
            } else if (action.equals("com.caldevan.landatro.cast.DISMISS")) {
                stopForeground(Service.STOP_FOREGROUND_REMOVE);
                stopSelf();
            }
        }
        return Service.START_NOT_STICKY;
    }
}
