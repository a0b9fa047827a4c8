// Stand-in for Play Core SplitCompat's native-library zip entry.
package splits;

import java.util.zip.ZipEntry;

public class NativeEntry {
    public ZipEntry zipEntry;
}
