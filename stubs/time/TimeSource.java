// Stand-in for datatransport's clock providers: kind 14 the uptime clock, kind 15 the wall clock; get
// reads it in milliseconds.
package time;

import android.os.SystemClock;

public final class TimeSource {
    public final int kind;

    public TimeSource(int kind) {
        this.kind = kind;
    }

    public Object get() {
        return kind == 14 ? SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }
}
