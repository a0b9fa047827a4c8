// Stand-in for Media3 DrmInitData: a holds the scheme data, d their count.
package androidx.media3.common;

import java.util.UUID;

public class DrmInitData {
    public final SchemeData[] a;
    public final int d;

    public DrmInitData(SchemeData... a) {
        this.a = a;
        this.d = a.length;
    }

    public static class SchemeData {
        public final UUID b;

        public SchemeData(UUID b) {
            this.b = b;
        }
    }
}
