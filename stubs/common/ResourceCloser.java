// Stand-in for Kotlin's CloseableKt.closeFinally under a readable name; hands on to V4.N4_2.a.
package common;

import V4.N4_2;

import java.io.Closeable;

public final class ResourceCloser {
    public static void close(Closeable closeable, Throwable cause) {
        N4_2.a(closeable, cause);
    }
}
