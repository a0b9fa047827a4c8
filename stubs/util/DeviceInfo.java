// Stand-in for Media3's Util.DEVICE_DEBUG_INFO: device, model, maker and SDK level.
package util;

import android.os.Build;

public final class DeviceInfo {
    public static final String DESCRIPTION =
            Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
}
