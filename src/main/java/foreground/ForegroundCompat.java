/*
 * Puts a service in the foreground with a service type, using API 29's three-argument
 * startForeground: data sync goes under notification id 1517 and microphone under 1516, so the two
 * can be shown at the same time.
 */
package foreground;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/**
 * API 29+ outlines of startForeground with the service type each service declares.
 */
public final class ForegroundCompat {
    public static void dataSync(Service service, Notification notification) {
        service.startForeground(1517, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }

    public static void microphone(Service service, Notification notification) {
        service.startForeground(1516, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
    }
}
