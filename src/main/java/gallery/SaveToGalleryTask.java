/*
 * Builds one MediaStore video row, streams the source file into it through the resolver, and then
 * on API 29+ clears the pending flag. After the try block it posts one DispatchTask. That task
 * carries the {uri, "inserted"} pair, or null when the insert returned null or any step threw. A
 * row that was inserted before a failure is deleted, so a failed copy leaves no entry behind.
 */
package gallery;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import app.camera.DispatchTask;
import kotlin.Pair;

import com.caldevan.landatro.MainActivity;

import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the video at srcPath into the gallery under DCIM/albumName (a pending MediaStore item on
 * API 29+, published once complete) and replies {uri, outcome}; a failure replies SAVE_FAILED
 * through DispatchTask 10.
 */
public final class SaveToGalleryTask implements Runnable {
    /**
     * Supplies the ContentResolver and takes the reply through postIfAttached.
     */
    public final MainActivity activity;
    public final String srcPath;
    public final String displayName;
    public final String albumName;
    public final MethodChannel.Result result;
    public final int kind;

    public SaveToGalleryTask(MainActivity activity, String srcPath, String displayName, String albumName, MethodChannel.Result result, int kind) {
        this.activity = activity;
        this.srcPath = srcPath;
        this.displayName = displayName;
        this.albumName = albumName;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Stays null unless every step succeeds, so DispatchTask receives null on any failure.
        Pair outcome = null;
        ContentResolver resolver = activity.getContentResolver();
        Uri item = null;
        try {
            File source = new File(srcPath);
            ContentValues values = new ContentValues();
            // Falls back to the source file's own name when no display name is given, e.g.
            // "/x/clip.mp4" gives "clip.mp4".
            values.put("_display_name", displayName != null ? displayName : source.getName());
            values.put("mime_type", "video/mp4");
            // From API 29 the row goes under DCIM/albumName and is marked pending, so it is hidden
            // from other apps until the copy is complete.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put("relative_path", Environment.DIRECTORY_DCIM + "/" + albumName);
                values.put("is_pending", 1);
            }
            // A null row means nothing is copied, and the outcome stays null.
            item = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            if (item != null) {
                try (InputStream in = new FileInputStream(source); OutputStream out = resolver.openOutputStream(item)) {
                    // The copy uses a 65,536-byte buffer, and the loop ends once read returns -1
                    // at end of stream.
                    byte[] buffer = new byte[1 << 16];
                    for (int read; (read = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, read);
                    }
                }
                // This runs only after both streams are closed, so the row is published with all
                // its bytes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues published = new ContentValues();
                    published.put("is_pending", 0);
                    resolver.update(item, published, null, null);
                }
                outcome = new Pair(item.toString(), "inserted");
            }
        } catch (Exception e) {
            // Removes the half-written row; a failure of that delete is swallowed so the reply is
            // still posted.
            if (item != null) {
                try {
                    resolver.delete(item, null, null);
                } catch (Exception ignored) {
                }
            }
        }
        activity.postIfAttached(new DispatchTask(10, outcome, result));
    }
}
