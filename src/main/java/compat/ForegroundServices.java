/*
 * Puts a service in the foreground under notification id 1989 with the media-playback type, using
 * API 29's three-argument startForeground.
 */
package compat;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/**
 * API 29+ outline of the cast service's startForeground.
 */
public final class ForegroundServices {
    public static void start(Service service, Notification notification) {
        service.startForeground(1989, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }
}
