package com.caldevan.landatro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

/**
 * The start command: launches MainActivity under Robolectric and plays the Dart side from the
 * script named by -Dscript. Each line is "channel method [JSON arguments]"; the reply is printed,
 * and so is every call the app makes to Dart. A line "!action arguments" plays another host.
 * After each line Android runs the services the app started (one instance each until it stops itself) and prints
 * what they put in the foreground, the screens the app opened and the screen orientation it asked for.
 * "!stop-recording" taps 停止 in the recording notification; "!tap-cast-notification" taps the cast notification,
 * which opens MainActivity's remote; "!rotate degrees" is an accelerometer reading;
 * "!exit reason description" is an earlier exit the system recorded (ApplicationExitInfo reason code);
 * "!crash message" throws on a worker thread and prints the crash log's last entry.
 * "!worker method [JSON arguments]" plays the Dart side of the transcription worker's headless engine;
 * "!work" waits for WorkManager's results and prints them.
 * Watches: "!wear-connect node name", "!wear-message node path text", "!wear-data node bulkId payloadType payload",
 * "!huawei-connect uuid name", "!huawei-message uuid text", "!huawei-file uuid content" (a bulk file), and
 * "!watch-received", which prints what the watches got since the last one.
 * Bluetooth: "!bond address battery name" bonds an LE remote with HID and battery services (the user has
 * allowed Bluetooth); "!connect address" the system connects it without the app; "!input id vendorId productId name"
 * plugs in an input device.
 * Media: "!pick file..." the user picks these files (none: cancels) in the picker the next call opens;
 * "!record file name" the camera records a pending MediaStore video (its URI is printed); "!revoke uri" the
 * user takes the app's access to a document away.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = {MediaHost.Decoder.class, MediaHost.Extractor.class, MediaHost.Kernel.class, MediaHost.Disk.class})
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
            } else {
                System.out.println("dart -> app: " + line.trim());
                Dart.Reply reply = dart.call(parts[0], parts[1], parts.length > 2 ? fromJson(new JSONTokener(parts[2]).nextValue()) : null);
                System.out.println("  <- " + (reply != null ? reply : "no answer"));
            }
            playAndroid(dart);
        }
    }

    /** The services running, by class name. */
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private static int startId;
    private static int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private static final String[] ORIENTATIONS = {"unspecified", "landscape", "portrait", "user", "behind", "sensor", "nosensor",
            "sensorLandscape", "sensorPortrait", "reverseLandscape", "reversePortrait", "fullSensor", "userLandscape", "userPortrait", "fullUser", "locked"};

    /** Android's part: starts the services the app asked for, opens the screens and turns to the orientation it asked for. */
    private static void playAndroid(Dart dart) throws Exception {
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> controller = services.get(name);
            if (controller == null) {
                controller = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                services.put(name, controller);
            }
            ShadowService shadow = shadowOf(controller.get());
            Notification shown = shadow.getLastForegroundNotification();
            String service = "android: " + name.substring(name.lastIndexOf('.') + 1) + " ";
            System.out.println(service + "starts with " + intent.getAction());
            controller.get().onStartCommand(intent, 0, ++startId);
            Dart.until(() -> true, 0);
            Notification notification = shadow.getLastForegroundNotification();
            if (notification != null && notification != shown) {
                List<String> actions = new ArrayList<>();
                for (Notification.Action action : notification.actions != null ? notification.actions : new Notification.Action[0]) {
                    actions.add(action.title.toString());
                }
                System.out.println(service + "is in the foreground: notification " + shadow.getLastForegroundNotificationId() + " on " + notification.getChannelId()
                        + " \"" + notification.extras.getString(Notification.EXTRA_TITLE) + "\" \"" + notification.extras.getString(Notification.EXTRA_TEXT) + "\" " + actions);
            }
            if (shown != null && shadow.isForegroundStopped()) {
                System.out.println(service + "leaves the foreground");
            }
            if (shadow.isStoppedBySelf()) {
                System.out.println(service + "stops itself");
                services.remove(name).destroy();
            }
        }
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            System.out.println("android: opens " + intent.toUri(0));
            // MainActivity runs single-top: it gets the intent as a new one.
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(MainActivity.class.getName())) {
                new Instrumentation().callActivityOnNewIntent(dart.activity, intent);
            }
        }
        if (dart.activity.getRequestedOrientation() != orientation) {
            orientation = dart.activity.getRequestedOrientation();
            System.out.println("android: screen orientation " + ORIENTATIONS[orientation + 1]);
        }
    }

    /** The notification showing on the channel, or null. */
    private static Notification showing(String channel) {
        for (Notification notification : shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (channel.equals(notification.getChannelId())) {
                return notification;
            }
        }
        return null;
    }

    /** "!wait seconds" keeps the app running. */
    private static void hostAction(Dart dart, String action, String arguments) throws Exception {
        String[] two = arguments.split("\\s+", 2);
        switch (action) {
            case "worker":
                Dart.until(() -> dart.headless != null, 10_000);
                System.out.println("dart (worker) -> app: " + arguments);
                System.out.println("  <- " + (dart.headless == null ? "no worker engine" : Dart.call(dart.headless, "landatro/transcription_scheduler", two[0], two.length > 1 ? fromJson(new JSONTokener(two[1]).nextValue()) : null)));
                return;
            case "work":
                Dart.workResults().forEach(result -> System.out.println("work: " + result));
                return;
            case "wear-connect":
                Watch.wearConnect(two[0], two[1]);
                return;
            case "wear-message":
                String[] wearMessage = arguments.split("\\s+", 3);
                Watch.wearMessage(wearMessage[0], wearMessage[1], wearMessage[2]);
                return;
            case "wear-data":
                String[] wearItem = arguments.split("\\s+", 4);
                Watch.wearDataItem(wearItem[0], wearItem[1], wearItem[2], wearItem[3]);
                return;
            case "huawei-connect":
                Watch.huaweiConnect(two[0], two[1]);
                return;
            case "huawei-message":
                Watch.huaweiMessage(two[0], two[1]);
                return;
            case "huawei-file":
                Watch.huaweiFile(two[0], two[1]);
                return;
            case "watch-received":
                Watch.received().forEach(line -> System.out.println("watch <- " + line));
                return;
            case "stop-recording":
                Notification recording = showing("landatro_recording");
                if (recording == null) {
                    System.out.println("android: no recording notification is showing");
                    return;
                }
                for (Notification.Action button : recording.actions) {
                    if (button.title.toString().equals("停止")) {
                        button.actionIntent.send();
                    }
                }
                return;
            case "tap-cast-notification":
                Notification cast = showing("landatro_cast");
                if (cast != null) {
                    cast.contentIntent.send();
                } else {
                    System.out.println("android: no cast notification is showing");
                }
                return;
            case "rotate":
                if (dart.activity.orientationListener != null) {
                    dart.activity.orientationListener.onOrientationChanged(Integer.parseInt(arguments));
                }
                return;
            case "exit":
                org.robolectric.Shadows.shadowOf((android.app.ActivityManager) dart.activity.getSystemService("activity")).addApplicationExitInfo(org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder()
                        .setReason(Integer.parseInt(two[0])).setDescription(two.length > 1 ? two[1] : null).setProcessName(dart.activity.getPackageName()).setTimestamp(System.currentTimeMillis()).build());
                return;
            case "crash":
                Thread worker = new Thread(() -> {
                    throw new IllegalStateException(arguments);
                }, "worker");
                worker.start();
                worker.join();
                String log = new String(Files.readAllBytes(Paths.get(dart.activity.getFilesDir().getPath(), "crash", "native_last.log")));
                System.out.println("crash log: " + log.substring(log.lastIndexOf("----- ")).trim());
                return;
            case "bond":
                String[] bond = arguments.split("\\s+", 3);
                BluetoothHost.bond(bond[0], bond[2], Integer.parseInt(bond[1]), true);
                return;
            case "connect":
                BluetoothHost.connect(arguments);
                return;
            case "input":
                String[] input = arguments.split("\\s+", 4);
                BluetoothHost.input(Integer.parseInt(input[0]), input[3], Integer.decode(input[1]), Integer.decode(input[2]));
                return;
            case "pick":
                MediaHost.pick(dart.activity, arguments.isEmpty() ? new String[0] : arguments.split("\\s+"));
                return;
            case "record":
                System.out.println("camera: " + MediaHost.record(dart.activity, two[0], two[1]));
                return;
            case "revoke":
                MediaHost.documents().revoke(arguments);
                return;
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
