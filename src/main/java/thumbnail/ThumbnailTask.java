/*
 * Opens the source with MediaMetadataRetriever, takes the sync frame closest to timeMs, and
 * compresses it to outputPath. It then posts a ChannelReply holding either that path or null. The
 * retriever is released in finally on every path through the try.
 */
package thumbnail;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import app.landatro.channel.ChannelReply;

import com.caldevan.landatro.MainActivity;

import io.flutter.plugin.common.MethodChannel;

import java.io.FileOutputStream;

/**
 * Writes the video frame nearest timeMs of a content URI (or path) as a JPEG to outputPath and
 * replies with the path; any failure replies null, which ChannelReply kind 2 turns into
 * THUMBNAIL_FAILED.
 */
public final class ThumbnailTask implements Runnable {
    public final int timeMs;
    public final MainActivity activity;
    public final MethodChannel.Result result;
    public final String uri;
    public final String outputPath;

    public ThumbnailTask(int timeMs, MainActivity activity, MethodChannel.Result result, String uri, String outputPath) {
        this.timeMs = timeMs;
        this.activity = activity;
        this.result = result;
        this.uri = uri;
        this.outputPath = outputPath;
    }

    @Override
    public void run() {
        // Set only after a successful compress, so any earlier failure leaves null for the reply.
        String path = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // timeMs is widened to microseconds with a long multiply, e.g. 1500 ms becomes 1,500,000
        // µs. Content URIs need the activity as context, and anything else is treated as a file
        // path.
        try {
            if (uri.startsWith("content://")) {
                retriever.setDataSource(activity, Uri.parse(uri));
            } else {
                retriever.setDataSource(uri);
            }
            // Option 2 is OPTION_CLOSEST_SYNC.
            Bitmap frame = retriever.getFrameAtTime(timeMs * 1000L, 2);
            // A null frame skips the write, and the reply carries null.
            if (frame != null) {
                try (FileOutputStream out = new FileOutputStream(outputPath)) {
                    // JPEG at quality 85; compress returning false leaves path null even though
                    // the file was opened.
                    if (frame.compress(Bitmap.CompressFormat.JPEG, 85, out)) {
                        path = outputPath;
                    }
                }
                frame.recycle();
            }
        } catch (Exception ignored) {
        } finally {
            // The release has its own try so that its failure cannot stop the reply from being
            // posted.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        activity.postIfAttached(new ChannelReply(path, result, 2));
    }
}
