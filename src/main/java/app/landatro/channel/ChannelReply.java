/*
 * Sends a string to a Flutter MethodChannel.Result when invoked, and the kind decides the
 * behaviour. Kind 0 and any unknown kind send the string as success even when it is null. Kinds 1
 * and 2 turn a null string into a COPY_FAILED or THUMBNAIL_FAILED error. The two constructors take
 * the same three values in different orders.
 */
package app.landatro.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.flutter.plugin.common.MethodChannel;

/** Replies to a method call with a string; kinds 1 and 2 report an error when the string is null. */
public final class ChannelReply implements Function0 {
    public final int kind; public final MethodChannel.Result result; public final String value;
    public ChannelReply(MethodChannel.Result result, String value, int kind) { this.kind = kind; this.result = result; this.value = value; }
    public ChannelReply(String value, MethodChannel.Result result, int kind) { this.kind = kind; this.value = value; this.result = result; }
    @Override public Object invoke() {
    switch (this.kind) {
      case 0: {
        this.result.success(this.value);
        break;
      }
      case 1: {
        // A null here means the copy produced no path. FileTaskRunnable posts this reply with kind
        // 1 straight after copyContentUriToFile returns.
        String path__copyToFileStaging = this.value;
        if (path__copyToFileStaging != null) {
          this.result.success(path__copyToFileStaging);
        } else {
          this.result.error("COPY_FAILED", "copyContentUriToFile returned null", null);
        }
        break;
      }
      case 2: {
        String path__generateThumbnail = this.value;
        if (path__generateThumbnail != null) {
          this.result.success(path__generateThumbnail);
        } else {
          this.result.error("THUMBNAIL_FAILED", "generateVideoContentThumbnail returned null", null);
        }
        break;
      }
      default: {
        this.result.success(this.value);
        break;
      }
    }
    // Returning Unit satisfies Function0, so the object can be posted wherever a Kotlin
    // no-argument lambda is expected.
    return Unit.INSTANCE;
    }
}
