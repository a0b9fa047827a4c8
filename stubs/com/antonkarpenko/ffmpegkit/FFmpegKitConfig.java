// Stand-in for FFmpegKitConfig: SAF read parameters and output pipes (here a plain file in the cache).
package com.antonkarpenko.ffmpegkit;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class FFmpegKitConfig {
    public static String getSafParameterForRead(Context context, Uri uri) {
        try {
            ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            return "saf:" + descriptor.detachFd();
        } catch (FileNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static String registerNewFFmpegPipe(Context context) {
        try {
            return File.createTempFile("fk_pipe_", null, context.getCacheDir()).getPath();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void closeFFmpegPipe(String pipe) {
        new File(pipe).delete();
    }
}
