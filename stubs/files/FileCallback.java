// Stand-in for a library per-file callback.
package files;

import java.io.File;

public interface FileCallback {
    void onFile(FileTask task, File file, boolean succeeded);
}
