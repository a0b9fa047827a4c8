// Stand-in for a library cleanup state: the processed files and whether all succeeded.
package cleanup;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class CleanupState {
    public final Object processedFiles = new HashSet();
    public final Object allSucceeded = new AtomicBoolean(true);
}
