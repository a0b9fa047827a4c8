// Stand-in for Kotlin's FilesKt under a compiled short name: b = deleteRecursively, c = readBytes.
package Q6;

import kotlin.io.FilesKt;

import java.io.File;

public final class m_2 {
    public static boolean b(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static byte[] c(File file) {
        return FilesKt.readBytes(file);
    }
}
