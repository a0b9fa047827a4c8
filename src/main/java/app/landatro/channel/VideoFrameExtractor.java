/*
 * Background job that samples frames from a video file or content URI with MediaMetadataRetriever,
 * from startMs to endMs at the requested fps. Each frame is shrunk so that its longer side is at
 * most maxSize, then encoded as JPEG at quality 80. A map of "frames" (byte arrays) and
 * "timestampsMs" is posted through MapReply. An empty range, a non-positive fps or any exception
 * during extraction posts a null map instead.
 */
package app.landatro.channel;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.caldevan.landatro.MainActivity;

import io.flutter.plugin.common.MethodChannel;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Extracts up to 300 JPEG frames of a video between two timestamps and replies with them. */
public final class VideoFrameExtractor implements Runnable {

    public final MainActivity activity;
    public final String path;
    public final long startMs;
    public final long endMs;
    public final double fps;
    public final int maxSize;
    public final MethodChannel.Result result;

    public VideoFrameExtractor(
        MainActivity activity, String path, long startMs, long endMs, double fps, int maxSize,
        MethodChannel.Result result) {
        this.activity = activity;
        this.path = path;
        this.startMs = startMs;
        this.endMs = endMs;
        this.fps = fps;
        this.maxSize = maxSize;
        this.result = result;
    }

    @Override public void run() {
    String path = this.path;
    int maxSize = this.maxSize;
    Map value = null;
    // The reply at the end is posted even when this check fails, so the caller receives null
    // rather than no answer.
    if (this.endMs > this.startMs && !(this.fps <= 0.0d)) {
      MediaMetadataRetriever retriever = new MediaMetadataRetriever();
      try {
        // A content URI needs the activity as Context, while a plain path uses the string
        // overload.
        if (StringsKt.startsWith(path, "content://", false)) {
          retriever.setDataSource(this.activity, Uri.parse(path));
        } else {
          retriever.setDataSource(path);
        }
        double frameMs = 1000.0d / this.fps;
        // The step is truncated to whole milliseconds: 30 fps gives 33.33 ms, which becomes 33. An
        // fps above 1000 gives a step of 0, so the same instant is sampled until the 300-attempt
        // cap stops the loop.
        long stepMs = (long) frameMs;
        List<byte[]> frames = new ArrayList<>();
        List<Long> timestamps = new ArrayList<>();
        int captured = 0;
        long timeMs = this.startMs;
        // captured counts attempts, not stored frames, so at most 300 positions are tried even
        // when some return null or fail to compress. For example, 0–20000 ms at 30 fps would give
        // 607 positions, but the loop stops after 300.
        while (timeMs <= this.endMs && captured < 300) {
          // getFrameAtTime expects microseconds, hence the multiplication by 1000. Option 3 is
          // OPTION_CLOSEST, the nearest frame, which need not be a sync frame.
          Bitmap frame = retriever.getFrameAtTime(timeMs * 1000, 3);
          if (frame != null) {
            // The scale is capped at 1, so frames are only ever shrunk. A 1920×1080 frame with
            // maxSize 480 gives 0.25 and 480×270, while a 320×240 frame keeps its size.
            float scale =
                Math.min(1.0f, (float) maxSize / Math.max(frame.getWidth(), frame.getHeight()));
            Bitmap scaled =
                scale < 1.0f
                    ? Bitmap.createScaledBitmap(
                        frame,
                        Math.max(1, (int) (frame.getWidth() * scale)),
                        Math.max(1, (int) (frame.getHeight() * scale)),
                        true)
                    : frame;
            Intrinsics.checkNotNull(scaled);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (scaled.compress(Bitmap.CompressFormat.JPEG, 80, out)) {
              frames.add(out.toByteArray());
              timestamps.add(timeMs);
            }
            // When no scaling happened, scaled and frame are the same bitmap, and this check keeps
            // it from being recycled twice.
            if (scaled != frame) {
              scaled.recycle();
            }
            frame.recycle();
          }
          captured++;
          timeMs += stepMs;
        }
        value = MapsKt.mapOf(new Pair("frames", frames), new Pair("timestampsMs", timestamps));
      } catch (Exception ignored) {
      } finally {
        // release runs on every path, and its own failure is ignored so it cannot replace the
        // outcome already computed.
        try { retriever.release(); } catch (Exception ignored) {}
      }
    }
    this.activity.postIfAttached(new MapReply(this.result, value));
    }
}
