// Stand-in for Play Core SplitCompat's native-library collector for one split APK.
package splits;

import java.io.IOException;
import java.util.HashSet;
import java.util.zip.ZipFile;

public interface EntryCollector {
    void collect(ZipFile zipFile, HashSet entries) throws IOException;
}
