// Stand-in for Play services' GoogleApiAvailability (compiled name B4.b_2); d = the instance. Play services are
// here (the Wear OS host is f5.k), so c() reports SUCCESS (0).
package B4;

import android.content.Context;

public final class b_2 {
    public static final b_2 d = new b_2();

    public int c(Context context, int minVersion) {
        return 0;
    }
}
