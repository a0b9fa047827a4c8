// Stand-in for Play Core's SplitCompat resource check: whether the context's resources load.
package checks;

import android.content.Context;

public final class ResourceChecker {
    public static boolean check(Context context, boolean verifyResources) {
        return context.getResources() != null;
    }
}
