/*
 * Answers a Flutter MethodChannel.Result with a fixed failure chosen by kind. Kind 3 reports
 * INVALID_ARG with "uri & degrees required", and kind 5 reports notImplemented. Every other kind,
 * including unknown values, reports INVALID_ARG with "uri is required". No details or exception
 * are attached, so a result and a kind are all a caller supplies.
 */
package app.landatro.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.flutter.plugin.common.MethodChannel;

/** The repeated no-argument invalid-arg/not-implemented reply. */
public final class InvalidArgReply implements Function0 {
    public final int kind; public final MethodChannel.Result result;
    public InvalidArgReply(MethodChannel.Result result, int kind) { this.kind = kind; this.result = result; }
    @Override public Object invoke() {
    switch (this.kind) {
      case 0: {
        this.result.error("INVALID_ARG", "uri is required", null);
        break;
      }
      case 1: {
        this.result.error("INVALID_ARG", "uri is required", null);
        break;
      }
      case 2: {
        this.result.error("INVALID_ARG", "uri is required", null);
        break;
      }
      case 3: {
        this.result.error("INVALID_ARG", "uri & degrees required", null);
        break;
      }
      case 4: {
        this.result.error("INVALID_ARG", "uri is required", null);
        break;
      }
      case 5: {
        // notImplemented tells the Dart side that the method is unsupported, not that an argument
        // was bad.
        this.result.notImplemented();
        break;
      }
      default: {
        this.result.error("INVALID_ARG", "uri is required", null);
        break;
      }
    }
    return Unit.INSTANCE;
    }
}
