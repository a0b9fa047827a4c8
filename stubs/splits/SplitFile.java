// Stand-in for Play Core's split APK entry: its name and file.
package splits;

import java.io.File;

public class SplitFile {
    public String name;
    public File file;
}
