package com.caldevan.landatro;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: launches MainActivity under Robolectric and plays the Dart side from the
 * script named by -Dscript. Each line is "channel method [JSON arguments]"; the reply is printed,
 * and so is every call the app makes to Dart. A line "!action arguments" plays another host.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BinaryMessenger messenger = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();
        messenger.dartSide = (channel, call, result) -> System.out.println("app -> dart: " + channel + " " + call.method + " " + JSONObject.wrap(call.arguments));
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
            String[] parts = line.trim().split("\\s+", 3);
            if (parts[0].isEmpty() || parts[0].startsWith("#")) {
                continue;
            }
            if (parts[0].startsWith("!")) {
                hostAction(activity, parts[0].substring(1), parts.length > 1 ? line.trim().substring(parts[0].length()).trim() : "");
                shadowOf(Looper.getMainLooper()).idle();
                continue;
            }
            System.out.println("dart -> app: " + line.trim());
            AtomicBoolean answered = new AtomicBoolean();
            messenger.send(parts[0], new MethodCall(parts[1], parts.length > 2 ? fromJson(new JSONTokener(parts[2]).nextValue()) : null), new MethodChannel.Result() {
                public void success(Object result) { print("success " + JSONObject.wrap(result)); }
                public void error(String code, String message, Object details) { print("error " + code + " " + message + (details != null ? " " + details : "")); }
                public void notImplemented() { print("notImplemented"); }
                private void print(String reply) { System.out.println("  <- " + reply); answered.set(true); }
            });
            for (long end = System.currentTimeMillis() + 10_000; !answered.get() && System.currentTimeMillis() < end; Thread.sleep(10)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A line "!action arguments" plays another host: "!wait seconds" keeps the app running. */
    private static void hostAction(MainActivity activity, String action, String arguments) throws Exception {
        switch (action) {
            case "wait":
                for (long end = System.currentTimeMillis() + (long) (Double.parseDouble(arguments) * 1000); System.currentTimeMillis() < end; Thread.sleep(10)) {
                    shadowOf(Looper.getMainLooper()).idle();
                }
                return;
            default:
                throw new IllegalArgumentException("unknown host action !" + action);
        }
    }

    private static Object fromJson(Object value) throws Exception {
        if (value instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(((JSONObject) value).get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                list.add(fromJson(((JSONArray) value).get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
