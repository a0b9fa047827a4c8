// Stands in for androidx.core's NotificationManagerCompat over the platform NotificationManager.
package compat;

import android.app.NotificationManager;
import android.content.Context;

public final class ActivityCompatHelper {
    public final NotificationManager notificationManager;

    public ActivityCompatHelper(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
