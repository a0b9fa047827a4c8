// Stand-in for datatransport's clocks: kind 15 wall time, 14 uptime.
package runtime;

public class TimeSource {
    public TimeSource(int kind) {}
}
