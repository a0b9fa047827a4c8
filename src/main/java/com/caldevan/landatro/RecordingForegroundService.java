/*
 * Shows a recording session as an ongoing foreground notification with a running chronometer and a
 * stop button. START builds the notification and promotes the service, and DISMISS removes it and
 * stops the service. STOP_RECORDING is sent by the notification's button back to this service and
 * calls stop on whatever ExecutorHandle is in activeRecorder.
 */
package com.caldevan.landatro;

import app.camera.ExecutorHandle;

import foreground.ForegroundCompat;

import kotlin.jvm.internal.Intrinsics;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;

public final class RecordingForegroundService extends Service {
    public static final String ACTION_DISMISS_RECORDING = "com.caldevan.landatro.recording.DISMISS";
    public static final String ACTION_START_RECORDING = "com.caldevan.landatro.recording.START";
    public static final String ACTION_STOP_RECORDING = "com.caldevan.landatro.recording.STOP_RECORDING";
    private static final String CHANNEL_ID = "landatro_recording";
    public static final String EXTRA_ELAPSED_BASE = "elapsed_base";
    private static final int NOTIFICATION_ID = 1516;
    /**
     * Assigned outside this class. It is volatile, so the main thread handling STOP_RECORDING sees
     * the latest write from another thread. Null means there is nothing to stop.
     */
    public static volatile ExecutorHandle activeRecorder;

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            int hashCode = action.hashCode();
            if (hashCode != 1817367287) {
                if (hashCode != 1433535423) {
                    if (hashCode == -1783067993 && action.equals("com.caldevan.landatro.recording.DISMISS")) {
                        stopForeground(Service.STOP_FOREGROUND_REMOVE);
                        stopSelf();
                        return Service.START_NOT_STICKY;
                    }
                } else if (action.equals("com.caldevan.landatro.recording.START")) {
                    // The base is read as an elapsedRealtime value; when it is absent, the current
                    // value is used, so the chronometer starts from zero.
                    long longExtra = intent.getLongExtra(EXTRA_ELAPSED_BASE, SystemClock.elapsedRealtime());
                    NotificationManager notificationManager = getSystemService(NotificationManager.class);
                    if (notificationManager != null && notificationManager.getNotificationChannel("landatro_recording") == null) {
                        NotificationChannel notificationChannel = new NotificationChannel("landatro_recording", "录制状态", NotificationManager.IMPORTANCE_LOW);
                        notificationChannel.setDescription("录制进行中的常驻状态与停止入口");
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                    PendingIntent activity = PendingIntent.getActivity(this, 0, getPackageManager().getLaunchIntentForPackage(getPackageName()), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    // Request code 1 keeps this PendingIntent apart from the launch intent.
                    // Tapping the stop button delivers STOP_RECORDING to onStartCommand here.
                    PendingIntent service = PendingIntent.getService(this, 1, new Intent(this, RecordingForegroundService.class).setAction("com.caldevan.landatro.recording.STOP_RECORDING"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    // setWhen turns the elapsed base into wall-clock time: now minus the time
                    // elapsed since the base. For example, with a base of 1,000 ms and a current
                    // elapsed time of 61,000 ms, when is 60 s ago and the chronometer shows 1:00.
                    Notification build = new Notification.Builder(this, "landatro_recording").setContentTitle("正在录制").setContentText("锁屏/切出都不中断，点停止结束").setSmallIcon(android.R.drawable.presence_video_online).setOngoing(true).setUsesChronometer(true).setWhen(System.currentTimeMillis() - (SystemClock.elapsedRealtime() - longExtra)).setContentIntent(activity).addAction(new Notification.Action.Builder((Icon) null, "停止", service).build()).build();
                    Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                    try {
                        // From API 29 the service uses ForegroundCompat.microphone, and older
                        // versions call startForeground. If either throws, the service stops
                        // itself.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ForegroundCompat.microphone(this, build);
                        } else {
                            startForeground(NOTIFICATION_ID, build);
                        }
                    } catch (Exception unused) {
                        stopSelf();
                    }
                }
            } else if (action.equals(ACTION_STOP_RECORDING)) {
                // The field is read once into a local, so a concurrent write cannot null it
                // between the check and the stop call.
                ExecutorHandle executorHandle = activeRecorder;
                if (executorHandle != null) {
                    executorHandle.stop();
                }
            }
        }
        return Service.START_NOT_STICKY;
    }
}
