// Stand-in for Play Core SplitCompat's walk over a split's native-library entries.
package splits;

import java.io.IOException;
import java.util.Set;

public interface EntryWalker {
    void forEachEntry(SplitFile splitFile, Set entries, EntryExtractor extractor) throws IOException;
}
