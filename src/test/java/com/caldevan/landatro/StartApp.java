package com.caldevan.landatro;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        Dart dart = new Dart();
        dart.messenger.dartSide = (channel, call, result) -> System.out.println("app -> dart: " + channel + " " + call.method + " " + JSONObject.wrap(call.arguments));
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
            String[] parts = line.trim().split("\\s+", 3);
            if (parts[0].isEmpty() || parts[0].startsWith("#")) {
                continue;
            }
            if (parts[0].startsWith("!")) {
                hostAction(dart, parts[0].substring(1), line.trim().substring(parts[0].length()).trim());
                continue;
            }
            System.out.println("dart -> app: " + line.trim());
            Dart.Reply reply = dart.call(parts[0], parts[1], parts.length > 2 ? fromJson(new JSONTokener(parts[2]).nextValue()) : null);
            System.out.println("  <- " + (reply != null ? reply : "no answer"));
        }
    }

    /** "!wait seconds" keeps the app running. */
    private static void hostAction(Dart dart, String action, String arguments) throws Exception {
        switch (action) {
            case "wait":
                Dart.until(() -> false, (long) (Double.parseDouble(arguments) * 1000));
                return;
            default:
                throw new IllegalArgumentException("unknown host action !" + action);
        }
    }

    static Object fromJson(Object value) throws Exception {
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
