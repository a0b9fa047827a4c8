/*
 * Static helpers for font data on disk: reserving a unique empty file in the cache directory,
 * copying a raw resource into a file, and mapping the content behind a Uri into memory read-only.
 * An I/O failure in these three is reported as null or false instead of an IOException. A last
 * helper starts an UndispatchedBlock for an EventSource in a given scope.
 */
package app.pipe;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;

import kotlinx.coroutines.CoroutineStart;
import app.coroutines.Coroutines;
import app.events.EventSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.scopes.ContextScope;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public abstract class FontFileUtils {
    public static File getTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        // Without a cache directory there is nowhere to create the file, so null is returned at
        // once.
        if (cacheDir == null) {
            return null;
        }
        // Process id, thread id and a counter keep names apart across concurrent callers, and
        // createNewFile only succeeds for the caller that creates the file. Example: pid 1234, tid
        // 1240, third try gives .font1234-1240-2.
        int myPid = Process.myPid();
        int myTid = Process.myTid();
        int i = 0;
        while (true) {
            // Gives up after 100 names, 0 through 99, are taken or fail, and returns null.
            if (i >= 100) {
                return null;
            }
            File file = new File(cacheDir, ".font" + myPid + "-" + myTid + "-" + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException unused) {
            }
            // An IOException is treated like a name already taken, and the next index is tried.
            i++;
        }
    }

    public static boolean copyToFile(File file, Resources resources, int i) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(i);
            // Disk writes are allowed for this thread only during the copy; the previous policy
            // returned here is put back in the finally block.
            StrictMode.ThreadPolicy threadPolicyAllowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
            FileOutputStream fileOutputStream = null;
            try {
                // Opened without append, so any old contents of the file are replaced.
                fileOutputStream = new FileOutputStream(file, false);
                byte[] bArr = new byte[1024];
                while (true) {
                    // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                    int i2 = inputStream.read(bArr);
                    if (i2 == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, i2);
                }
                return true;
            } catch (IOException e) {
                e.getMessage();
                return false;
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException unused) {
                    }
                }
                StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskWrites);
            }
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException unused) {
                }
            }
        }
    }

    public static MappedByteBuffer mmap(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // openFileDescriptor can return null, which gives a null result; try-with-resources closes
        // the descriptor and the stream after mapping, and a mapping stays valid after its channel
        // is closed.
        try (ParcelFileDescriptor parcelFileDescriptorOpenFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (parcelFileDescriptorOpenFileDescriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(parcelFileDescriptorOpenFileDescriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                long size = channel.size();
                // Maps the whole content, from offset 0 to its size at this moment.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException unused) {
            return null;
        }
    }

    public static final void launchUndispatched(EventSource eventSource, ContextScope scope, Function2 function2) {
        // eventSource and scope are checked for null and throw if missing; function2 is not
        // checked.
        Intrinsics.checkNotNullParameter(eventSource, "<this>");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // UNDISPATCHED runs the block on the caller's thread until its first suspension.
        Coroutines.launch(scope, null, CoroutineStart.UNDISPATCHED, new UndispatchedBlock(eventSource, function2, null), 1);
    }
}
