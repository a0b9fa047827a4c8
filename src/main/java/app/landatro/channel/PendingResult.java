/*
 * Pairs a Flutter result with a token field. Because the token is volatile, a write from one
 * thread is visible to readers on other threads.
 */
package app.landatro.channel;

import io.flutter.plugin.common.MethodChannel;

public final class PendingResult {
    public final MethodChannel.Result result;
    public volatile String token;
    public PendingResult(MethodChannel.Result result) { this.result = result; }
}
