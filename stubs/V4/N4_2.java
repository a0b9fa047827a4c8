// Stand-in for Kotlin's CloseableKt.closeFinally under a compiled short name.
package V4;

import kotlin.io.CloseableKt;

import java.io.Closeable;

public final class N4_2 {
    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
