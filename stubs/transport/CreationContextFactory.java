// Stand-in for datatransport's CreationContextFactory.
package transport;

import android.content.Context;

/**
 * Ignores its context and clocks, unlike datatransport's, which keeps them.
 */
public class CreationContextFactory {
    public CreationContextFactory(Context context, runtime.TimeSource wallClock, runtime.TimeSource monotonicClock) {
    }
}
