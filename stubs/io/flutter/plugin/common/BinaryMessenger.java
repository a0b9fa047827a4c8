// Stand-in for Flutter's BinaryMessenger: with no Dart VM and no codec, method calls pass as
// objects between the channel handlers the app registers and whoever plays the Dart side.
package io.flutter.plugin.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BinaryMessenger {
    // Whoever plays the Dart side receives the calls the app makes on its channels.
    public interface DartSide {
        void onMethodCall(String channel, MethodCall call, MethodChannel.Result result);
    }

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new ConcurrentHashMap<>();
    public volatile DartSide dartSide;

    void setHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    // A call from the Dart side: a channel with no handler answers notImplemented, as Flutter does.
    public void send(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(call, result);
        }
    }

    void invoke(String channel, MethodCall call, MethodChannel.Result result) {
        DartSide side = dartSide;
        if (side != null) {
            side.onMethodCall(channel, call, result);
        } else if (result != null) {
            result.notImplemented();
        }
    }
}
