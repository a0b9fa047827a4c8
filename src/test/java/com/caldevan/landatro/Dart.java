package com.caldevan.landatro;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;

/** Plays the Dart side: starts MainActivity, calls its channels and records the calls it makes to Dart. */
final class Dart {
    /** One answer: kind is success, error or notImplemented (null until it comes). */
    static final class Reply implements MethodChannel.Result {
        volatile String kind;
        Object value;
        String code;
        String message;

        public void success(Object result) { value = result; kind = "success"; }
        public void error(String code, String message, Object details) { this.code = code; this.message = message; value = details; kind = "error"; }
        public void notImplemented() { kind = "notImplemented"; }

        @Override
        public String toString() {
            return kind.equals("success") ? "success " + org.json.JSONObject.wrap(value) : kind.equals("error") ? "error " + code + " " + message : kind;
        }
    }

    final MainActivity activity;
    final BinaryMessenger messenger;
    /** Calls the app made to Dart, as "channel method arguments". */
    final List<String> received = new CopyOnWriteArrayList<>();
    /** The messenger of the last headless engine whose Dart entrypoint ran; it reports to the same dartSide. */
    volatile BinaryMessenger headless;

    Dart() {
        this(null);
    }

    /** Starts MainActivity with this intent (null: as the launcher does). */
    Dart(android.content.Intent intent) {
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        messenger = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();
        // The phone has an accelerometer, which orientation updates need.
        shadowOf((android.hardware.SensorManager) activity.getSystemService("sensor")).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER));
        // It has MediaStore and a documents provider behind the system picker.
        MediaHost.install();
        messenger.dartSide = (channel, call, result) -> received.add(channel + " " + call.method + " " + org.json.JSONObject.wrap(call.arguments));
        io.flutter.embedding.engine.dart.DartExecutor.dartPlayer = engine -> {
            engine.dartSide = messenger.dartSide;
            headless = engine;
        };
    }

    /** Sends the call and runs the main looper until it is answered (10 s at most; null if not). */
    Reply call(String channel, String method, Object arguments) {
        return call(messenger, channel, method, arguments);
    }

    /** The same on another engine's messenger. */
    static Reply call(BinaryMessenger messenger, String channel, String method, Object arguments) {
        Reply reply = new Reply();
        messenger.send(channel, new MethodCall(method, arguments), reply);
        return until(() -> reply.kind != null, 10_000) ? reply : null;
    }

    /** The results WorkManager logged, once one is there (10 s at most). */
    static List<String> workResults() {
        until(() -> !org.robolectric.shadows.ShadowLog.getLogsForTag("WM-WorkerWrapper").isEmpty(), 10_000);
        return org.robolectric.shadows.ShadowLog.getLogsForTag("WM-WorkerWrapper").stream().map(log -> log.msg).collect(java.util.stream.Collectors.toList());
    }

    /** Call arguments from keys and values in turn. */
    static Map<String, Object> args(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * Runs the main looper until the condition holds or the time is up; tells whether it held. Its clock moves
     * on with real time, so delayed posts run too.
     */
    static boolean until(BooleanSupplier condition, long millis) {
        for (long end = System.currentTimeMillis() + millis, last = System.currentTimeMillis(); ; ) {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - last));
            last = now;
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }
}
