// Stand-in for Play Core's split file store under its base directory.
package storage;

import java.io.File;

public class SplitStore {
    private final File baseDir;

    public SplitStore(File baseDir) {
        this.baseDir = baseDir;
    }

    public File getBaseDir() {
        return baseDir;
    }

    public static void ensureDirectory(File dir) {
        dir.mkdirs();
    }

    public static File resolve(File dir, String name) {
        return new File(dir, name);
    }
}
