// Stand-in for CameraX's FileOutputOptions: options.file.
package app.media.recording;

import java.io.File;

public class FileOutputOptions extends output.OutputOptions {
    public Options options;

    public static class Options {
        public File file;
    }
}
