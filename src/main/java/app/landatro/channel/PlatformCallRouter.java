/*
 * Routes Flutter method-channel calls into Android platform work for MainActivity, choosing the
 * set of method names by the route index fixed at construction: values 0 to 8 each have their own
 * set, and any other value gets the document-picker set. Each branch reads its arguments from the
 * MethodCall and then does one of three things with the MethodChannel.Result: replies at once for
 * quick checks, hands it to a task that replies later, or parks it in an activity slot until a
 * picker returns. Tasks run on the activity's document executor, a new thread or the UI thread, or
 * go through postIfAttached. The routes share state kept on MainActivity: two picker slots that
 * allow only one document picker at a time, capture and reconnect flags, the GATT connection map
 * and the engine-attached flag. A null or unknown method name ends in notImplemented or in a reply
 * object handed to postIfAttached.
 */
package app.landatro.channel;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import android.bluetooth.BluetoothGatt;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.StatFs;
import android.os.SystemClock;
import android.view.InputDevice;

import app.camera.DispatchTask;
import app.camera.ExecutorHandle;
import app.camera2.TaskRunner;

import com.caldevan.landatro.ExportForegroundService;
import com.caldevan.landatro.MainActivity;
import com.caldevan.landatro.RecordingForegroundService;

import gallery.SaveToGalleryTask;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.camerax.BlinkLifeKeepAliveLifecycleOwner;

import thumbnail.ThumbnailTask;

import ui.UiActionRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/* Handles the calls of one of MainActivity's method channels; route selects which one. */
public final class PlatformCallRouter implements MethodChannel.MethodCallHandler {
    /**
     * Branch selector read on every call. 0 to 8 select a dedicated set of methods, and every
     * other value falls to the default branch, which knows only pickBlinkDocument.
     */
    public final int route;
    /**
     * Activity whose fields hold all the state the branches read and write, such as the picker
     * slots, capture flags and GATT map. The router keeps no state of its own besides route.
     */
    public final MainActivity activity;

    /**
     * The activity comes first and the route index second. The index is not range-checked, so any
     * value outside 0 to 8 acts as the document-picker route.
     */
    public PlatformCallRouter(MainActivity activity, int i2) {
        this.route = i2;
        this.activity = activity;
    }

    /**
     * Every branch first checks call and result for null through Intrinsics, which throws instead
     * of replying. After that, each path either answers result synchronously, gives it to exactly
     * one task that answers, or stores it in a picker slot.
     */
    @Override // io.flutter.plugin.common.MethodChannel.MethodCallHandler
    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        PowerManager powerManager;
        // Route index chooses the whole method table. Each case returns or breaks on its own, so
        // no route ever falls into the next one.
        switch (this.route) {
            case 0:
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(methodCall, "call");
                Intrinsics.checkNotNullParameter(result, "result");
                // ready records that the Dart side can now take calls on this route. The reply is
                // sent before any deferred openRemote is forwarded.
                if (Intrinsics.areEqual(methodCall.method, "ready")) {
                    mainActivity.remoteOpenReady = true;
                    result.success(null);
                    // A deferred openRemote request goes out only when both flags hold. The
                    // request flag is cleared before the castNavigationChannel null check, so when
                    // no channel is set the request is not kept for a later ready.
                    if (mainActivity.openRemoteRequested && mainActivity.remoteOpenReady) {
                        mainActivity.openRemoteRequested = false;
                        MethodChannel methodChannel = mainActivity.castNavigationChannel;
                        if (methodChannel != null) {
                            methodChannel.invokeMethod("openRemote", null);
                            break;
                        }
                    }
                } else {
                    // Any method other than ready is reported as not implemented on this route.
                    result.notImplemented();
                    break;
                }
                break;
            // Route 1 controls the recording foreground service and reports whether the screen is
            // interactive.
            case 1:
                Context context = this.activity;
                Intrinsics.checkNotNullParameter(methodCall, "call");
                Intrinsics.checkNotNullParameter(result, "result");
                String serviceMethod = methodCall.method;
                // A null method name skips the switch and reaches notImplemented, the same as an
                // unknown name.
                if (serviceMethod != null) {
                    switch (serviceMethod) {
                        case "isScreenInteractive":
                            // Reports true when the power service cannot be obtained as a
                            // PowerManager, so an unknown screen state is reported as interactive.
                            Object systemService = context.getSystemService("power");
                            if (systemService instanceof PowerManager) {
                                powerManager = (PowerManager) systemService;
                            } else {
                                powerManager = null;
                            }
                            result.success(powerManager != null ? powerManager.isInteractive() : true);
                            return;
                        case "stopRecordingService":
                            try {
                                // Keep-alive is switched off before the service is told to
                                // dismiss. Any Throwable from the lifecycle owner is swallowed so
                                // the dismiss intent is still sent.
                                BlinkLifeKeepAliveLifecycleOwner.setKeepAlive(false);
                            } catch (Throwable ignored) {
                            }
                            ExecutorHandle dismissHandle = RecordingForegroundService.activeRecorder;
                            Context applicationContext = context.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            // The stop is sent as an ordinary startService call carrying the
                            // DISMISS action on the application context, not through stopService.
                            // The reply is TRUE even if starting the service threw.
                            Intent intent = new Intent(applicationContext, RecordingForegroundService.class);
                            intent.setAction("com.caldevan.landatro.recording.DISMISS");
                            try {
                                applicationContext.startService(intent);
                            } catch (Exception ignored) {
                            }
                            result.success(Boolean.TRUE);
                            return;
                        case "startRecordingService":
                            // Any Number is accepted and narrowed to long. Without the argument
                            // the current SystemClock.elapsedRealtime() is used, so a call with no
                            // base made at an uptime of 120000 ms sends 120000 as elapsed_base.
                            Number elapsedBase = (Number) methodCall.argument("elapsedRealtimeBase");
                            long elapsedBaseMs = elapsedBase != null ? elapsedBase.longValue() : SystemClock.elapsedRealtime();
                            ExecutorHandle startHandle = RecordingForegroundService.activeRecorder;
                            Context startContext = context.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(startContext, "getApplicationContext(...)");
                            Intent startIntent = new Intent(startContext, RecordingForegroundService.class).setAction("com.caldevan.landatro.recording.START").putExtra("elapsed_base", elapsedBaseMs);
                            Intrinsics.checkNotNullExpressionValue(startIntent, "putExtra(...)");
                            try {
                                // The foreground service is started first and keep-alive is
                                // switched on after it, the reverse of the stop order. Launch and
                                // keep-alive failures are both swallowed, and the reply is TRUE in
                                // every case.
                                startContext.startForegroundService(startIntent);
                            } catch (Exception ignored) {
                            }
                            try {
                                BlinkLifeKeepAliveLifecycleOwner.setKeepAlive(true);
                            } catch (Throwable ignored) {
                            }
                            result.success(Boolean.TRUE);
                            return;
                    }
                }
                result.notImplemented();
                return;
            // Route 2 starts and stops the export foreground service in the same way as route 1
            // handles recording, but with no clock base and no keep-alive switch.
            case 2:
                Context exportContext = this.activity;
                Intrinsics.checkNotNullParameter(methodCall, "call");
                Intrinsics.checkNotNullParameter(result, "result");
                String exportMethod = methodCall.method;
                // Start uses startForegroundService with the START action. Failures are ignored
                // and TRUE is returned.
                if (Intrinsics.areEqual(exportMethod, "startExportService")) {
                    Context exportStartContext = exportContext.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(exportStartContext, "getApplicationContext(...)");
                    Intent exportStartIntent = new Intent(exportStartContext, ExportForegroundService.class).setAction("com.caldevan.landatro.export.START");
                    Intrinsics.checkNotNullExpressionValue(exportStartIntent, "setAction(...)");
                    try {
                        exportStartContext.startForegroundService(exportStartIntent);
                    } catch (Exception ignored) {
                    }
                    result.success(Boolean.TRUE);
                    return;
                }
                // Stop sends the DISMISS action through startService rather than stopService. The
                // reply is TRUE even if that call threw.
                if (Intrinsics.areEqual(exportMethod, "stopExportService")) {
                    Context exportStopContext = exportContext.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(exportStopContext, "getApplicationContext(...)");
                    Intent exportStopIntent = new Intent(exportStopContext, ExportForegroundService.class);
                    exportStopIntent.setAction("com.caldevan.landatro.export.DISMISS");
                    try {
                        exportStopContext.startService(exportStopIntent);
                    } catch (Exception ignored) {
                    }
                    result.success(Boolean.TRUE);
                    return;
                }
                result.notImplemented();
                return;
            // Route 3 serves input devices, HID profiles and Bluetooth connections. Slow Bluetooth
            // queries run on the activity's document executor, and the rest answer on the calling
            // thread or through postIfAttached.
            case 3:
                final MainActivity inputActivity = this.activity;
                Intrinsics.checkNotNullParameter(methodCall, "call");
                Intrinsics.checkNotNullParameter(result, "result");
                String inputMethod = methodCall.method;
                // Local copies of activity references used by several cases: the GATT connections
                // keyed by string, and the executor that runs the numbered MethodCallTask queries.
                ConcurrentHashMap<String, BluetoothGatt> gattByAddress = inputActivity.gattByAddress;
                Executor executor = inputActivity.documentExecutor;
                // Nothing on this route runs while the engine is not attached. This error is sent
                // directly on result, not through postIfAttached.
                if (!inputActivity.engineAttached) {
                    result.error("ENGINE_NOT_READY", "Flutter引擎未就绪", null);
                } else {
                    if (inputMethod != null) {
                        switch (inputMethod) {
                            case "setGestureExclusionRects":
                                // The argument is a bare Boolean, and a missing or non-Boolean
                                // value counts as false. The work runs on the UI thread, but TRUE
                                // is returned at once without waiting for it.
                                Object gestureArgs = methodCall.arguments;
                                Boolean gestureEnabled = gestureArgs instanceof Boolean ? (Boolean) gestureArgs : null;
                                inputActivity.runOnUiThread(new UiActionRunnable(inputActivity, gestureEnabled != null ? gestureEnabled.booleanValue() : false, 3));
                                result.success(Boolean.TRUE);
                                return;
                            case "setHidCaptureEnabled":
                                Object captureArgs = methodCall.arguments;
                                Boolean captureEnabled = captureArgs instanceof Boolean ? (Boolean) captureArgs : null;
                                // Stored through set() on the activity's inputCaptureActive flag.
                                // A missing or non-Boolean argument stores false.
                                inputActivity.inputCaptureActive.set(captureEnabled != null ? captureEnabled.booleanValue() : false);
                                result.success(Boolean.TRUE);
                                return;
                            case "getConnectedBluetoothInfo":
                                // The task receives result and replies from the executor thread.
                                // The leading integer selects the operation inside MethodCallTask,
                                // and each Bluetooth case below passes a different one.
                                executor.execute(new MethodCallTask(1, inputActivity, result));
                                return;
                            case "getConnectedHidDevices":
                                // Lists only external input devices, and skips any whose name is
                                // exactly uinput_nav or Virtual. A null name becomes an empty
                                // string, both for that test and in the reply.
                                ArrayList<Map<String, Object>> hidDevices = new ArrayList();
                                try {
                                    int[] deviceIds = InputDevice.getDeviceIds();
                                    Intrinsics.checkNotNullExpressionValue(deviceIds, "getDeviceIds(...)");
                                    for (int deviceId : deviceIds) {
                                        InputDevice device = InputDevice.getDevice(deviceId);
                                        if (device != null && device.isExternal()) {
                                            String name = device.getName();
                                            if (name == null) {
                                                name = "";
                                            }
                                            if (!name.equals("uinput_nav") && !name.equals("Virtual")) {
                                                List<HidDeviceProfile> profiles = HidProfileRegistry.profiles;
                                                // Looked up in HidProfileRegistry by vendor id,
                                                // product id and name. With no match, both profile
                                                // fields in the device's map are null.
                                                HidDeviceProfile match = HidProfileRegistry.match(device.getVendorId(), device.getProductId(), name);
                                                List hidDeviceList = (List) hidDevices;
                                                // Each device becomes a seven-entry map: deviceId,
                                                // name, vendorId, productId, the sources bit mask,
                                                // matchedProfileId and matchedProfileName.
                                                Pair[] devicePairs = new Pair[7];
                                                devicePairs[0] = new Pair("deviceId", Integer.valueOf(device.getId()));
                                                devicePairs[1] = new Pair("name", name);
                                                devicePairs[2] = new Pair("vendorId", Integer.valueOf(device.getVendorId()));
                                                devicePairs[3] = new Pair("productId", Integer.valueOf(device.getProductId()));
                                                devicePairs[4] = new Pair("sources", Integer.valueOf(device.getSources()));
                                                devicePairs[5] = new Pair("matchedProfileId", match != null ? match.id : null);
                                                devicePairs[6] = new Pair("matchedProfileName", match != null ? match.displayName : null);
                                                hidDeviceList.add(MapsKt.mapOf(devicePairs));
                                            }
                                        }
                                    }
                                } catch (Exception ignored) {
                                }
                                // An exception during enumeration ends the loop, but the devices
                                // gathered before it are still returned. When no device qualifies
                                // the reply is an empty list.
                                result.success(hidDevices);
                                return;
                            case "setRecordingState":
                                Object recordingArgs = methodCall.arguments;
                                Boolean recording = recordingArgs instanceof Boolean ? (Boolean) recordingArgs : null;
                                // The flag is stored before both loops so they read the new value.
                                // A missing or non-Boolean argument stores false.
                                inputActivity.persistentReconnect = recording != null ? recording.booleanValue() : false;
                                // Each open connection is asked for CONNECTION_PRIORITY_HIGH (1)
                                // while the flag is on and CONNECTION_PRIORITY_BALANCED (0) while
                                // it is off. A failure on one connection is ignored and the loop
                                // goes on to the next.
                                for (Map.Entry<String, BluetoothGatt> entry : gattByAddress.entrySet()) {
                                    String key = entry.getKey();
                                    BluetoothGatt value = entry.getValue();
                                    try {
                                        value.requestConnectionPriority(inputActivity.persistentReconnect ? 1 : 0);
                                    } catch (Exception ignored) {
                                    }
                                }
                                // Only when the flag is on does each key get scheduleDisconnect.
                                // The map is a ConcurrentHashMap, so entries that other threads
                                // change during the loop do not throw, and the loop may or may not
                                // see them.
                                if (inputActivity.persistentReconnect) {
                                    for (Map.Entry<String, BluetoothGatt> entry : gattByAddress.entrySet()) {
                                        String key = entry.getKey();
                                        BluetoothGatt value = entry.getValue();
                                        inputActivity.scheduleDisconnect(key);
                                    }
                                }
                                result.success(Boolean.TRUE);
                                return;
                            case "getBluetoothServices":
                                executor.execute(new MethodCallTask(7, inputActivity, result));
                                return;
                            case "getConnectedDevicesList":
                                executor.execute(new MethodCallTask(2, inputActivity, result));
                                return;
                            case "isBluetoothConnected":
                                executor.execute(new MethodCallTask(5, inputActivity, result));
                                return;
                            case "startKeyListening":
                                executor.execute(new MethodCallTask(6, inputActivity, result));
                                return;
                            case "getBluetoothLatency":
                                // The reply value is a constant set inside the try. It is handed,
                                // together with result, to IntegerReply, which goes through
                                // postIfAttached.
                                Integer latency = null;
                                try {
                                    latency = 7;
                                } catch (Exception ignored) {
                                }
                                inputActivity.postIfAttached(new IntegerReply(result, latency, 2));
                                return;
                            case "stopKeyListening":
                                // With an address, only that device is disposed; without one,
                                // every device is disconnected. The reply is handed to
                                // postIfAttached after the teardown call returns.
                                String address = (String) methodCall.argument("address");
                                if (address != null) {
                                    inputActivity.disposeDevice(address);
                                } else {
                                    inputActivity.disconnectAll();
                                }
                                inputActivity.postIfAttached(new ResultErrorReplier(result, 22));
                                return;
                            case "listInputEndpoints":
                                executor.execute(new MethodCallTask(3, inputActivity, result));
                                return;
                            case "getHidDeviceProfiles":
                                // Serialises the whole registry for Dart. collectionSizeOrDefault
                                // presizes each list with the collection's size, or with 10 when
                                // the iterable is not a Collection.
                                Iterable<HidDeviceProfile> allProfiles = HidProfileRegistry.profiles;
                                ArrayList profileMaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(allProfiles, 10));
                                for (HidDeviceProfile profile : allProfiles) {
                                    Pair[] profilePairs = new Pair[7];
                                    profilePairs[0] = new Pair("id", profile.id);
                                    profilePairs[1] = new Pair("displayName", profile.displayName);
                                    // The category is sent as its enum constant name, so renaming
                                    // a constant changes the string Dart receives.
                                    profilePairs[2] = new Pair("category", profile.category.name());
                                    Iterable vidPids = profile.vidPids;
                                    ArrayList vidPidMaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(vidPids, 10));
                                    Iterator iterator = vidPids.iterator();
                                    // Each vid/pid pair becomes a two-entry map, with both values
                                    // narrowed from Number to int. For example, the pair (1, 2)
                                    // becomes {vid: 1, pid: 2}.
                                    while (iterator.hasNext()) {
                                        Pair vidPid = (Pair) iterator.next();
                                        Pair[] vidPidPairs = new Pair[2];
                                        vidPidPairs[0] = new Pair("vid", Integer.valueOf(((Number) vidPid.getFirst()).intValue()));
                                        vidPidPairs[1] = new Pair("pid", Integer.valueOf(((Number) vidPid.getSecond()).intValue()));
                                        vidPidMaps.add(MapsKt.mapOf(vidPidPairs));
                                    }
                                    profilePairs[3] = new Pair("vidPids", vidPidMaps);
                                    // namePatterns, transport and notes are passed as stored on
                                    // the profile, with no conversion.
                                    profilePairs[4] = new Pair("namePatterns", profile.namePatterns);
                                    profilePairs[5] = new Pair("transport", profile.transport);
                                    profilePairs[6] = new Pair("notes", profile.notes);
                                    profileMaps.add(MapsKt.mapOf(profilePairs));
                                }
                                result.success(profileMaps);
                                return;
                            case "listInputDevices":
                                // Unlike getConnectedHidDevices, this lists every device,
                                // including internal and virtual ones, and keeps a null name as
                                // null. The id key holds the id taken from getDeviceIds.
                                ArrayList<Map<String, Object>> inputDevices = new ArrayList();
                                try {
                                    int[] inputDeviceIds = InputDevice.getDeviceIds();
                                    Intrinsics.checkNotNull(inputDeviceIds);
                                    for (int inputDeviceId : inputDeviceIds) {
                                        InputDevice inputDevice = InputDevice.getDevice(inputDeviceId);
                                        if (inputDevice != null) {
                                            inputDevices.add(MapsKt.mapOf(new Pair[]{new Pair("id", Integer.valueOf(inputDeviceId)), new Pair("name", inputDevice.getName()), new Pair("vendorId", Integer.valueOf(inputDevice.getVendorId())), new Pair("productId", Integer.valueOf(inputDevice.getProductId())), new Pair("sources", Integer.valueOf(inputDevice.getSources())), new Pair("isExternal", Boolean.valueOf(inputDevice.isExternal())), new Pair("isVirtual", Boolean.valueOf(inputDevice.isVirtual()))}));
                                        }
                                    }
                                } catch (Exception ignored) {
                                }
                                // An exception part-way through returns the devices collected
                                // before it.
                                result.success(inputDevices);
                                return;
                            case "setDotCaptureActive":
                                Object dotArgs = methodCall.arguments;
                                Boolean dotActive = dotArgs instanceof Boolean ? (Boolean) dotArgs : null;
                                // Same rule as the HID capture flag: the value is stored through
                                // set(), and a missing or non-Boolean argument stores false.
                                inputActivity.dotCaptureActive.set(dotActive != null ? dotActive.booleanValue() : false);
                                result.success(Boolean.TRUE);
                                return;
                            case "getBluetoothBatteryLevel":
                                executor.execute(new MethodCallTask(4, inputActivity, result));
                                return;
                            case "getAndroidSdkInt":
                                // The runtime SDK level is returned directly, without a worker or
                                // postIfAttached.
                                result.success(Integer.valueOf(Build.VERSION.SDK_INT));
                                return;
                        }
                    }
                    // Reached for a null or unknown method name. The error reply goes through
                    // postIfAttached, like the other deferred replies on this route.
                    inputActivity.postIfAttached(new ResultErrorReplier(result, 21));
                }
                return;
            // Route 4 handles window mode and opening cast settings, both on the UI thread.
            case 4:
                MainActivity windowActivity = this.activity;
                Intrinsics.checkNotNullParameter(methodCall, "call");
                Intrinsics.checkNotNullParameter(result, "result");
                if (Intrinsics.areEqual(methodCall.method, "setFullscreenWindowMode")) {
                    // The enabled argument is cast to Boolean, and a non-Boolean value makes the
                    // cast throw. A missing value means false. SystemUiTask is given result and
                    // sends the reply itself.
                    Boolean fullscreen = (Boolean) methodCall.argument("enabled");
                    windowActivity.runOnUiThread(new SystemUiTask(windowActivity, fullscreen != null ? fullscreen.booleanValue() : false, result));
                } else if (Intrinsics.areEqual(methodCall.method, "openCastSettings")) {
                    // This MethodCallTask is built with only the activity and result, unlike the
                    // numbered form used on the Bluetooth route. It runs on the UI thread.
                    windowActivity.runOnUiThread(new MethodCallTask(windowActivity, result));
                } else {
                    // Any other method name gets this error reply through postIfAttached.
                    windowActivity.postIfAttached(new ResultErrorReplier(result, 2));
                }
                return;
            case 5:
                MainActivity networkActivity = this.activity;
                Intrinsics.checkNotNullParameter(methodCall, "call");
                Intrinsics.checkNotNullParameter(result, "result");
                if (Intrinsics.areEqual(methodCall.method, "getNetworkDiagnostics")) {
                    // The diagnostics work is handed to DispatchTask through postIfAttached. The
                    // task receives result and replies itself.
                    networkActivity.postIfAttached(new DispatchTask(14, result, networkActivity));
                } else {
                    networkActivity.postIfAttached(new ResultErrorReplier(result, 13));
                }
                return;
            // Route 6 makes a content URI grant survive restarts.
            case 6:
                MainActivity uriActivity = this.activity;
                Intrinsics.checkNotNullParameter(methodCall, "call");
                Intrinsics.checkNotNullParameter(result, "result");
                if (Intrinsics.areEqual(methodCall.method, "persistUriPermission")) {
                    // Requests both read and write persistable grants. A SecurityException, thrown
                    // when the URI was not granted persistably, is swallowed, and the same reply
                    // is then given as on success.
                    String uriString = (String) methodCall.argument("uri");
                    if (uriString != null) {
                        Uri uri = Uri.parse(uriString);
                        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                        try {
                            uriActivity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        } catch (SecurityException ignored) {
                        }
                        uriActivity.postIfAttached(new ResultErrorReplier(result, 10));
                    } else {
                        // A missing uri gets its own error reply, separate from both the success
                        // reply and the unknown-method reply.
                        uriActivity.postIfAttached(new ResultErrorReplier(result, 11));
                    }
                } else {
                    uriActivity.postIfAttached(new ResultErrorReplier(result, 12));
                }
                return;
            case 7:
                Context clipboardContext = this.activity;
                Intrinsics.checkNotNullParameter(methodCall, "call");
                Intrinsics.checkNotNullParameter(result, "result");
                if (Intrinsics.areEqual(methodCall.method, "clipboardStamp")) {
                    // Returns the primary clip description's timestamp, or 0 when the clipboard
                    // service, the primary clip or its description is missing. The clip content is
                    // never read.
                    Object clipboardService = clipboardContext.getSystemService("clipboard");
                    ClipboardManager clipboardManager = clipboardService instanceof ClipboardManager ? (ClipboardManager) clipboardService : null;
                    ClipDescription primaryClipDescription = clipboardManager != null ? clipboardManager.getPrimaryClipDescription() : null;
                    if (clipboardManager != null && clipboardManager.hasPrimaryClip() && primaryClipDescription != null) {
                        result.success(Long.valueOf(primaryClipDescription.getTimestamp()));
                    } else {
                        result.success(0L);
                    }
                } else {
                    result.notImplemented();
                }
                return;
            case 8:
                MainActivity videoActivity = this.activity;
                // Read once before the switch. Both video picker launches use this request code,
                // while the default route uses requestCodePickFile.
                int openDocumentRequestCode = videoActivity.requestCodeOpenDocument;
                Intrinsics.checkNotNullParameter(methodCall, "call");
                Intrinsics.checkNotNullParameter(result, "result");
                String videoMethod = methodCall.method;
                if (videoMethod != null) {
                    switch (videoMethod) {
                        // Each URI-based operation has the same shape: a null or empty string gets
                        // an error reply handed to postIfAttached, and otherwise a new thread
                        // starts a task that receives result and answers it. The trailing integer
                        // selects the task's operation and differs per method.
                        case "checkVideoUriReadable":
                            String readableUri = (String) methodCall.argument("uri");
                            if (readableUri != null && readableUri.length() != 0) {
                                new Thread(new MediaUriTask(videoActivity, readableUri, result, 3)).start();
                                return;
                            }
                            videoActivity.postIfAttached(new ResultErrorReplier(result, 24));
                            return;
                        case "copyContentUriToFile":
                            String copySourceUri = (String) methodCall.argument("uri");
                            String copyOutputPath = (String) methodCall.argument("outputPath");
                            // Both the source URI and the output path must be non-empty. The
                            // leading FileTaskRunnable mode separates this copy from the
                            // audio-track export below.
                            if (copySourceUri != null && copySourceUri.length() != 0 && copyOutputPath != null && copyOutputPath.length() != 0) {
                                new Thread(new FileTaskRunnable(1, videoActivity, result, copySourceUri, copyOutputPath)).start();
                                return;
                            }
                            videoActivity.postIfAttached(new ResultErrorReplier(result, 26));
                            return;
                        case "deletePendingVideo":
                            String pendingUri = (String) methodCall.argument("uri");
                            if (pendingUri != null && pendingUri.length() != 0) {
                                new Thread(new MediaUriTask(videoActivity, pendingUri, result, 0)).start();
                                return;
                            }
                            videoActivity.postIfAttached(new ResultErrorReplier(result, 0));
                            return;
                        case "exportContentUriAudioTrack":
                            String audioSourceUri = (String) methodCall.argument("uri");
                            String audioOutputPath = (String) methodCall.argument("outputPath");
                            if (audioSourceUri != null && audioSourceUri.length() != 0 && audioOutputPath != null && audioOutputPath.length() != 0) {
                                new Thread(new FileTaskRunnable(0, videoActivity, result, audioSourceUri, audioOutputPath)).start();
                                return;
                            }
                            videoActivity.postIfAttached(new ResultErrorReplier(result, 25));
                            return;
                        case "generateVideoContentThumbnail":
                            String thumbnailUri = (String) methodCall.argument("uri");
                            String thumbnailOutputPath = (String) methodCall.argument("outputPath");
                            // The Integer cast needs a value that fits in 32 bits, because the
                            // standard codec delivers larger Dart ints as Long. A missing time
                            // falls back to 1000 ms.
                            Integer timeMs = (Integer) methodCall.argument("timeMs");
                            int thumbnailTimeMs = timeMs != null ? timeMs.intValue() : 1000;
                            if (thumbnailUri != null && thumbnailUri.length() != 0 && thumbnailOutputPath != null && thumbnailOutputPath.length() != 0) {
                                new Thread(new ThumbnailTask(thumbnailTimeMs, videoActivity, result, thumbnailUri, thumbnailOutputPath)).start();
                                return;
                            }
                            videoActivity.postIfAttached(new ResultErrorReplier(result, 27));
                            return;
                        case "generateVideoFrames":
                            // Any Number is accepted for the range, rate and size. Missing values
                            // default to start 0, end 0, 3.0 frames per second and a maximum size
                            // of 192, so a call with only pathOrUri uses all four defaults.
                            String pathOrUri = (String) methodCall.argument("pathOrUri");
                            Number startMs = (Number) methodCall.argument("startMs");
                            long startMsValue = startMs != null ? startMs.longValue() : 0L;
                            Number endMs = (Number) methodCall.argument("endMs");
                            long endMsValue = endMs != null ? endMs.longValue() : 0L;
                            Number fps = (Number) methodCall.argument("fps");
                            double fpsValue = fps != null ? fps.doubleValue() : 3.0d;
                            Number maxSize = (Number) methodCall.argument("maxSize");
                            int maxSizeValue = maxSize != null ? maxSize.intValue() : 192;
                            if (pathOrUri != null && pathOrUri.length() != 0) {
                                new Thread(new VideoFrameExtractor(videoActivity, pathOrUri, startMsValue, endMsValue, fpsValue, maxSizeValue, result)).start();
                                return;
                            }
                            videoActivity.postIfAttached(new ResultErrorReplier(result, 29));
                            return;
                        case "getAvailableDiskSpace":
                            // Runs on the calling thread and reports the free bytes on the volume
                            // holding the app's files directory. The reply is 0 when StatFs
                            // throws, so a failure looks the same as a full volume.
                            try {
                                result.success(Long.valueOf(new StatFs(videoActivity.getFilesDir().getPath()).getAvailableBytes()));
                                return;
                            } catch (Exception ignored) {
                                result.success(0L);
                                return;
                            }
                        case "getVideoContentInfo":
                            String infoUri = (String) methodCall.argument("uri");
                            if (infoUri != null && infoUri.length() != 0) {
                                new Thread(new MediaUriTask(videoActivity, infoUri, result, 4)).start();
                                return;
                            }
                            videoActivity.postIfAttached(new InvalidArgReply(result, 0));
                            return;
                        case "listPersistedVideoUriPermissions":
                            // Takes no arguments. The listing runs on its own thread and replies
                            // from there.
                            new Thread(new MethodCallTask(9, videoActivity, result)).start();
                            return;
                        case "patchMediaStoreVideoRotation":
                            String rotationUri = (String) methodCall.argument("uri");
                            // Both uri and degrees are required. degrees goes through the same
                            // Integer cast, so it must fit in 32 bits.
                            Integer degrees = (Integer) methodCall.argument("degrees");
                            if (rotationUri != null && rotationUri.length() != 0 && degrees != null) {
                                new Thread(new TaskRunner(videoActivity, rotationUri, degrees, result, 6)).start();
                                return;
                            }
                            videoActivity.postIfAttached(new InvalidArgReply(result, 3));
                            return;
                        case "pickVideoSaf":
                            // Only one picker may be open across this route and the default route,
                            // so both slots must be empty. result is parked in pendingPickResult
                            // instead of being answered here, and pendingPickMultiple records that
                            // a single selection was asked for.
                            if (videoActivity.pendingPickResult == null && videoActivity.pendingDocumentRequest == null) {
                                videoActivity.pendingPickResult = result;
                                videoActivity.pendingPickMultiple = false;
                                try {
                                    Intent pickIntent = new Intent("android.intent.action.OPEN_DOCUMENT");
                                    pickIntent.addCategory("android.intent.category.OPENABLE");
                                    pickIntent.setType("video/*");
                                    // 65 combines FLAG_GRANT_READ_URI_PERMISSION (1) and
                                    // FLAG_GRANT_PERSISTABLE_URI_PERMISSION (64), so a returned
                                    // URI can later be taken as a persistable grant.
                                    pickIntent.addFlags(65);
                                    videoActivity.startActivityForResult(pickIntent, openDocumentRequestCode);
                                    return;
                                } catch (Exception e) {
                                    // On a launch failure the parked result is released, so later
                                    // picks are not refused as busy, and the error goes straight
                                    // back to the caller.
                                    videoActivity.pendingPickResult = null;
                                    result.error("LAUNCH_FAILED", e.getMessage(), null);
                                    return;
                                }
                            }
                            // Either slot being occupied refuses the call right away, leaving the
                            // open picker's parked result untouched.
                            result.error("PICKER_BUSY", "A document picker is already presented", null);
                            return;
                        case "pickVideosSaf":
                            if (videoActivity.pendingPickResult == null && videoActivity.pendingDocumentRequest == null) {
                                videoActivity.pendingPickResult = result;
                                videoActivity.pendingPickMultiple = true;
                                try {
                                    Intent multiPickIntent = new Intent("android.intent.action.OPEN_DOCUMENT");
                                    multiPickIntent.addCategory("android.intent.category.OPENABLE");
                                    multiPickIntent.setType("video/*");
                                    // ALLOW_MULTIPLE lets the picker return several documents. The
                                    // mode flag is set to true before the launch.
                                    multiPickIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                                    multiPickIntent.addFlags(65);
                                    videoActivity.startActivityForResult(multiPickIntent, openDocumentRequestCode);
                                    return;
                                } catch (Exception e) {
                                    // On failure both the slot and the mode flag are reset, so a
                                    // later single pick does not start in multiple mode.
                                    videoActivity.pendingPickResult = null;
                                    videoActivity.pendingPickMultiple = false;
                                    result.error("LAUNCH_FAILED", e.getMessage(), null);
                                    return;
                                }
                            }
                            // Same busy rule as the single pick.
                            result.error("PICKER_BUSY", "A document picker is already presented", null);
                            return;
                        case "probeVideoUri":
                            String probeUri = (String) methodCall.argument("uri");
                            if (probeUri != null && probeUri.length() != 0) {
                                new Thread(new MediaUriTask(videoActivity, probeUri, result, 9)).start();
                                return;
                            }
                            videoActivity.postIfAttached(new InvalidArgReply(result, 6));
                            return;
                        case "publishPendingVideo":
                            String publishUri = (String) methodCall.argument("uri");
                            if (publishUri != null && publishUri.length() != 0) {
                                new Thread(new MediaUriTask(videoActivity, publishUri, result, 7)).start();
                                return;
                            }
                            videoActivity.postIfAttached(new ResultErrorReplier(result, 28));
                            return;
                        case "queryVideoUriDataPath":
                            String dataPathUri = (String) methodCall.argument("uri");
                            if (dataPathUri != null && dataPathUri.length() != 0) {
                                new Thread(new MediaUriTask(videoActivity, dataPathUri, result, 2)).start();
                                return;
                            }
                            videoActivity.postIfAttached(new ResultErrorReplier(result, 23));
                            return;
                        case "readVideoRotationFromTkhd":
                            String tkhdUri = (String) methodCall.argument("uri");
                            if (tkhdUri != null && tkhdUri.length() != 0) {
                                new Thread(new MediaUriTask(videoActivity, tkhdUri, result, 8)).start();
                                return;
                            }
                            videoActivity.postIfAttached(new InvalidArgReply(result, 4));
                            return;
                        case "releasePersistableVideoUriPermission":
                            String releaseUri = (String) methodCall.argument("uri");
                            if (releaseUri != null && releaseUri.length() != 0) {
                                new Thread(new MediaUriTask(videoActivity, releaseUri, result, 6)).start();
                                return;
                            }
                            videoActivity.postIfAttached(new InvalidArgReply(result, 2));
                            return;
                        case "saveVideoToGallery":
                            String srcPath = (String) methodCall.argument("srcPath");
                            String displayName = (String) methodCall.argument("displayName");
                            String albumName = (String) methodCall.argument("albumName");
                            if (albumName == null) {
                                // The album defaults to LandaTro. displayName is passed on even
                                // when null, and only srcPath is required.
                                albumName = "LandaTro";
                            }
                            if (srcPath != null && srcPath.length() != 0) {
                                new Thread(new SaveToGalleryTask(videoActivity, srcPath, displayName, albumName, result, 1)).start();
                                return;
                            }
                            videoActivity.postIfAttached(new ResultErrorReplier(result, 1));
                            return;
                        case "scanOwnGalleryRecordings":
                            // Gallery and pending-video scans take no arguments. Each one runs on
                            // its own thread and replies from there.
                            new Thread(new MethodCallTask(10, videoActivity, result)).start();
                            return;
                        case "scanOwnPendingVideos":
                            new Thread(new MethodCallTask(8, videoActivity, result)).start();
                            return;
                        case "takePersistableVideoUriPermission":
                            String persistUri = (String) methodCall.argument("uri");
                            if (persistUri != null && persistUri.length() != 0) {
                                new Thread(new MediaUriTask(videoActivity, persistUri, result, 5)).start();
                                return;
                            }
                            videoActivity.postIfAttached(new InvalidArgReply(result, 1));
                            return;
                    }
                }
                // Null or unknown method names on this route get this invalid-argument reply
                // through postIfAttached.
                videoActivity.postIfAttached(new InvalidArgReply(result, 5));
                return;
            default:
                MainActivity documentActivity = this.activity;
                Intrinsics.checkNotNullParameter(methodCall, "call");
                Intrinsics.checkNotNullParameter(result, "result");
                if (Intrinsics.areEqual(methodCall.method, "pickBlinkDocument")) {
                    // kind must be exactly marker, and a missing kind also fails this test.
                    if (!Intrinsics.areEqual((String) methodCall.argument("kind"), "marker")) {
                        result.error("INVALID_ARG", "kind must be marker", null);
                    } else if (documentActivity.pendingDocumentRequest == null && documentActivity.pendingPickResult == null) {
                        // result is wrapped in a PendingResult and stored as
                        // pendingDocumentRequest. The wrapper object, not result itself, is what
                        // the identity check below compares.
                        PendingResult pendingResult = new PendingResult(result);
                        documentActivity.pendingDocumentRequest = pendingResult;
                        try {
                            Intent documentIntent = new Intent("android.intent.action.OPEN_DOCUMENT");
                            documentIntent.addCategory("android.intent.category.OPENABLE");
                            documentIntent.setType("*/*");
                            documentIntent.addFlags(1);
                            documentActivity.startActivityForResult(documentIntent, documentActivity.requestCodePickFile);
                        } catch (Exception e) {
                            // The slot is cleared only if it still holds this call's wrapper, so a
                            // request stored in the meantime by another call is left in place.
                            if (documentActivity.pendingDocumentRequest == pendingResult) {
                                documentActivity.pendingDocumentRequest = null;
                            }
                            result.error("LAUNCH_FAILED", "Unable to open document picker", null);
                        }
                    } else {
                        result.error("PICKER_BUSY", "A document picker is already presented", null);
                    }
                } else {
                    // Any method other than pickBlinkDocument is reported as not implemented.
                    result.notImplemented();
                }
                return;
        }
    }
}
