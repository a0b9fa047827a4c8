/*
 * Static helpers that each call one platform API: reading a Health Connect error code, scoping a
 * JobScheduler to a fixed namespace, and starting a change-logs request builder from a token;
 * warmUp does nothing.
 */
package app.camera;

import android.app.job.JobScheduler;
import android.health.connect.HealthConnectException;
import android.health.connect.changelog.ChangeLogsRequest;

public abstract class PlatformApi {

    public static int errorCode(HealthConnectException ex) {
        return ex.getErrorCode();
    }

    public static JobScheduler namespacedScheduler(JobScheduler scheduler) {
        // Jobs scheduled through the returned scheduler are kept apart from those in other
        // namespaces.
        return scheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static ChangeLogsRequest.Builder changeLogsBuilder(String str) {
        return new ChangeLogsRequest.Builder(str);
    }

    public static void warmUp() {
    }
}
