// Stand-in for Media3 DrmInitData: a holds the scheme data, d their count.
package androidx.media3.common;

import java.util.UUID;

public class DrmInitData {
    public SchemeData[] a;
    public int d;

    public static class SchemeData {
        public UUID b;
    }
}
