// Stand-in for Play services' GoogleApiAvailability (compiled name B4.b_2); d = the instance. There are no Play
// services here, so c() reports SERVICE_MISSING (1).
package B4;

import android.content.Context;

public final class b_2 {
    public static final b_2 d = new b_2();

    public int c(Context context, int minVersion) {
        return 1;
    }
}
