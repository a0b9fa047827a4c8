// Stands in for androidx.core's ContextCompat API 28 helper (obfuscated name): g = getMainExecutor.
package B0;

import android.content.Context;
import java.util.concurrent.Executor;

public final class a_2 {
    public static Executor g(Context context) {
        return context.getMainExecutor();
    }
}
