// Stand-in for FFmpegKitConfig: SAF read parameters (here a copy of the content in the cache, which
// ffmpeg reads) and output pipes (named pipes in the cache).
package com.antonkarpenko.ffmpegkit;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FFmpegKitConfig {
    public static String getSafParameterForRead(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            File copy = File.createTempFile("saf_", null, context.getCacheDir());
            Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return copy.getPath();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static String registerNewFFmpegPipe(Context context) {
        try {
            File pipe = File.createTempFile("fk_pipe_", null, context.getCacheDir());
            pipe.delete();
            new ProcessBuilder("mkfifo", pipe.getPath()).start().waitFor();
            return pipe.getPath();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void closeFFmpegPipe(String pipe) {
        new File(pipe).delete();
    }
}
