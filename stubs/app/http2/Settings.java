// Stand-in for OkHttp http2 Settings: up to ten id/value pairs; id 7 is the initial window size.
package app.http2;

public class Settings {
    public int set;
    public final int[] values = new int[10];

    public int initialWindowSize() {
        return (set & 1 << 7) != 0 ? values[7] : 65535;
    }

    public void merge(Settings other) {
        for (int i = 0; i < 10; i++) {
            if ((other.set & 1 << i) != 0) {
                set |= 1 << i;
                values[i] = other.values[i];
            }
        }
    }
}
