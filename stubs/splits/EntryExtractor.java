// Stand-in for Play Core SplitCompat's per-entry extraction callback.
package splits;

import java.io.File;
import java.io.IOException;

public interface EntryExtractor {
    void extract(NativeEntry entry, File file, boolean skipCopy) throws IOException;
}
