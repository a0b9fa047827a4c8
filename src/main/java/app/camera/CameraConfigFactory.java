/*
 * Static wrappers that build camera2 output and session configurations and set a trace tag on a
 * job builder; each passes its arguments straight to the matching platform constructor or setter
 * and adds no checks.
 */
package app.camera;

import android.app.job.JobInfo;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.util.Size;

import java.util.List;

public abstract class CameraConfigFactory {

    public static OutputConfiguration createOutputConfiguration(int format, Size size) {
        return new OutputConfiguration(format, size);
    }

    public static SessionConfiguration createSessionConfiguration(
            int sessionType,
            List<OutputConfiguration> outputConfigs) {
        return new SessionConfiguration(sessionType, outputConfigs);
    }

    public static void applyTraceTag(JobInfo.Builder builder, String tag) {
        builder.setTraceTag(tag);
    }
}
