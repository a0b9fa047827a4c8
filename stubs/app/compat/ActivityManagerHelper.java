// Stands in for Health Connect's outlined SDK extension lookup.
package app.compat;

import android.os.ext.SdkExtensions;

public final class ActivityManagerHelper {
    public static int sdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(34);
    }
}
