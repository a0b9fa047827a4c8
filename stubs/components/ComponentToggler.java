// Stand-in for WorkManager's PackageManagerHelper.setComponentEnabled.
package components;

import android.content.ComponentName;
import android.content.Context;

public final class ComponentToggler {
    public static void setComponentEnabled(Context context, Class component, boolean enabled) {
        // Failures propagate from this stub, while WorkManager catches and logs them.
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, component), enabled ? 1 : 2, 1);
    }
}
