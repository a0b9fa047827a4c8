package com.caldevan.landatro;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.view.OrientationEventListener;

import app.callbacks.TaskDispatcher;
import app.camera.BoundCallback;
import app.camera.CallbackDispatcher;
import app.camera.ExecutorHandle;
import app.camera2.WatchEndpointManager;
import app.camera3.MultiStepCallback;
import app.cast.MediaServer;
import app.dispatch2.DispatchRunnable;
import app.landatro.channel.BluetoothDeviceMapper;
import app.landatro.channel.BoxLocation;
import app.landatro.channel.BridgeException;
import app.landatro.channel.CancellableStream;
import app.landatro.channel.ContentAccessException;
import app.landatro.channel.CrashLogger;
import app.landatro.channel.CrashReportingHandler;
import app.landatro.channel.DocumentCopyResult;
import app.landatro.channel.ExpiringEntry;
import app.landatro.channel.HidProfileRegistry;
import app.landatro.channel.PendingResult;
import app.landatro.channel.PlatformCallRouter;
import app.landatro.channel.WatchEndpoint;
import app.landatro.channel.WatchTransportReply;
import app.landatro.channel.WearDataLayerTransport;
import app.landatro.channel.WearEngineChannel;
import app.pipe.SortKeyComparator;
import app.tasks2.FilterPredicate;
import app.tasks2.TaskRunnable;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.io.EOFException;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's one activity: its Flutter engine's method channels hand each call to the handler
 * class for that channel.
 */
public final class MainActivity extends FlutterActivity {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** True while the Flutter engine is attached; replies are dropped otherwise. */
    public boolean engineAttached;

    public OrientationEventListener orientationListener;

    public boolean orientationLockEnabled;

    /** BLE probe outcomes by address: (ready, probe time in ms), reused while younger than the TTL. */
    public final ConcurrentHashMap scanCache = new ConcurrentHashMap();

    public final long scanCacheTtlMillis = 30000L;

    /** The document copy in progress, if any. */
    public volatile CancellableStream activeStream;

    /** Lifecycle flags: resumed, and reconnecting while recording (setRecordingState) even when not. */
    public boolean activityResumed;
    public boolean persistentReconnect;

    /** methodChannel (route 0's channel) is attached and the UI ready: only then are pendingCalls flushed. */
    public boolean channelAttached;
    public boolean uiReady;
    public MethodChannel methodChannel;
    /** Queued native-to-Dart calls, each a Pair(method, arguments). */
    public final Queue pendingCalls = new ConcurrentLinkedQueue();

    public MethodChannel bluetoothChannel;
    public MethodChannel castNavigationChannel;
    /** Dart has called ready on the remote-open channel; an open request waits for it. */
    public boolean remoteOpenReady;
    public boolean openRemoteRequested;

    /** System-UI visibility saved while the fullscreen window mode is on. */
    public Integer cachedIntegerValue;
    public final AtomicBoolean inputCaptureActive = new AtomicBoolean();
    public final AtomicBoolean dotCaptureActive = new AtomicBoolean();

    public final int requestCodeOpenDocument = 4101;
    public final int requestCodePickFile = 4102;
    /** The video picker in flight (pickVideoSaf/pickVideosSaf) and whether it takes several videos. */
    public MethodChannel.Result pendingPickResult;
    public boolean pendingPickMultiple;
    /** The document picker in flight (pickBlinkDocument). */
    public PendingResult pendingDocumentRequest;

    /** Runs the Bluetooth channel's blocking work and the document copies off the main thread. */
    public final Executor documentExecutor = Executors.newSingleThreadExecutor();

    /** BLE state by device address. */
    public final ConcurrentHashMap<String, BluetoothGatt> gattByAddress = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, BluetoothDevice> deviceByAddress = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, BluetoothDevice> knownDevices = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, CountDownLatch> connectLatches = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Boolean> readyDevices = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Boolean> heartRateServiceFound = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Boolean> heartRateMeasurementFound = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Boolean> knownKeyServiceFound = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Integer> batteryLevels = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Boolean> pendingReconnects = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Runnable> pendingDisconnects = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, ExpiringEntry> pendingConnectCounts = new ConcurrentHashMap<>();
    public final long idleTimeoutMs = 30000L;

    private static final UUID HEART_RATE_SERVICE = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb");
    private static final UUID HEART_RATE_MEASUREMENT = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
    private static final UUID HID_SERVICE = UUID.fromString("00001812-0000-1000-8000-00805f9b34fb");
    private static final UUID BATTERY_SERVICE = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    private static final UUID BATTERY_LEVEL = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");

    /** Tracks each device's connection, its services and battery level. */
    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            String address = gatt.getDevice().getAddress();
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                deviceByAddress.put(address, gatt.getDevice());
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                deviceByAddress.remove(address);
                readyDevices.remove(address);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            String address = gatt.getDevice().getAddress();
            BluetoothGattService heartRate = gatt.getService(HEART_RATE_SERVICE);
            boolean measurement = heartRate != null && heartRate.getCharacteristic(HEART_RATE_MEASUREMENT) != null;
            boolean keys = gatt.getService(HID_SERVICE) != null;
            heartRateServiceFound.put(address, heartRate != null);
            heartRateMeasurementFound.put(address, measurement);
            knownKeyServiceFound.put(address, keys);
            // Ready for use: a key device, or a heart-rate sensor (app.tasks2.TaskRunnable kind 27 drops the others).
            if (keys || measurement) {
                readyDevices.put(address, Boolean.TRUE);
            }
            // The connect latch opens once the battery level is read, or now if it cannot be.
            BluetoothGattCharacteristic level = batteryLevelOf(gatt);
            if (level == null || !gatt.readCharacteristic(level)) {
                CountDownLatch latch = connectLatches.get(address);
                if (latch != null) {
                    latch.countDown();
                }
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            String address = gatt.getDevice().getAddress();
            if (BATTERY_LEVEL.equals(characteristic.getUuid())) {
                byte[] value = characteristic.getValue();
                if (status == BluetoothGatt.GATT_SUCCESS && value != null && value.length > 0) {
                    batteryLevels.put(address, value[0] & 255);
                }
                CountDownLatch latch = connectLatches.get(address);
                if (latch != null) {
                    latch.countDown();
                }
            }
        }
    };

    private static BluetoothGattCharacteristic batteryLevelOf(BluetoothGatt gatt) {
        BluetoothGattService battery = gatt == null ? null : gatt.getService(BATTERY_SERVICE);
        return battery == null ? null : battery.getCharacteristic(BATTERY_LEVEL);
    }

    /**
     * Name, address and battery level of the first connected device, or null when none is. With no
     * GATT of the app's own connected, a device the system has connected (GATT profile) counts.
     */
    public LinkedHashMap getConnectedDeviceInfo() {
        Map<String, BluetoothDevice> devices = deviceByAddress;
        if (devices.isEmpty()) {
            devices = new LinkedHashMap<>();
            for (BluetoothDevice device : ((BluetoothManager) getSystemService("bluetooth")).getConnectedDevices(BluetoothProfile.GATT)) {
                devices.put(device.getAddress(), device);
            }
        }
        for (Map.Entry<String, BluetoothDevice> entry : devices.entrySet()) {
            LinkedHashMap<String, Object> info = new LinkedHashMap<>();
            info.put("name", entry.getValue().getName());
            info.put("address", entry.getKey());
            info.put("isConnected", true);
            info.put("batteryLevel", batteryLevels.get(entry.getKey()));
            return info;
        }
        return null;
    }

    /** The last battery level read from the device (null if unknown), and asks for a fresh reading. */
    public Integer readBatteryLevel(String address) {
        BluetoothGatt gatt = gattByAddress.get(address);
        BluetoothGattCharacteristic level = batteryLevelOf(gatt);
        if (level != null) {
            gatt.readCharacteristic(level);
        }
        return batteryLevels.get(address);
    }

    /** What the services of the device showed: heart-rate sensor, key (HID) device, ready for use. */
    public Map deviceFlags(String address) {
        Map<String, Object> flags = new LinkedHashMap<>();
        flags.put("hasHeartRate", Boolean.TRUE.equals(heartRateMeasurementFound.get(address)));
        flags.put("isKeyDevice", Boolean.TRUE.equals(knownKeyServiceFound.get(address)));
        flags.put("isReady", readyDevices.containsKey(address));
        return flags;
    }

    /**
     * With no GATT open, connects the best-ranked bonded device (JX- > ZL- > LE > dual) that answers
     * a short probe (BoundCallback kind 11); true if a GATT is open or opening.
     */
    public boolean reconnectKnownDevices() {
        BluetoothManager manager = (BluetoothManager) getSystemService("bluetooth");
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (gattByAddress.isEmpty() && hasBluetoothReady() && adapter != null && adapter.isEnabled() && adapter.getBondedDevices() != null) {
            adapter.getBondedDevices().stream().sorted(new SortKeyComparator(5))
                    .map(new BluetoothDeviceMapper(new BoundCallback(11, this)))
                    .filter(new FilterPredicate(1, new CallbackDispatcher(7)))
                    .findFirst().ifPresent(device -> connectDevice((BluetoothDevice) device));
        }
        return !gattByAddress.isEmpty();
    }

    /** Opens a GATT connection; the device must get ready in time (app.tasks2.TaskRunnable kind 27). */
    public void connectDevice(BluetoothDevice device) {
        String address = device.getAddress();
        knownDevices.put(address, device);
        connectLatches.put(address, new CountDownLatch(1));
        BluetoothGatt gatt = device.connectGatt(this, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        gattByAddress.put(address, gatt);
        mainHandler.postDelayed(new TaskRunnable(27, this, address, gatt), 15000L);
    }

    /** Sends a Bluetooth event for the device to Dart: method event, arguments the values plus its address. */
    public void emitBluetoothSignal(String address, String event, Map values) {
        Map<String, Object> arguments = new HashMap<>(values);
        arguments.put("address", address);
        mainHandler.post(new TaskRunnable(26, this, event, arguments));
    }

    /** Disconnects the device after idleTimeoutMs unless cancelled. */
    public void scheduleDisconnect(String address) {
        Runnable disconnect = () -> {
            pendingDisconnects.remove(address);
            BluetoothGatt gatt = gattByAddress.get(address);
            if (gatt != null) {
                gatt.disconnect();
            }
        };
        cancelPendingDisconnect(address);
        pendingDisconnects.put(address, disconnect);
        mainHandler.postDelayed(disconnect, idleTimeoutMs);
    }

    public void cancelPendingDisconnect(String address) {
        Runnable disconnect = pendingDisconnects.remove(address);
        if (disconnect != null) {
            mainHandler.removeCallbacks(disconnect);
        }
    }

    /** Tries the device again in 3 s (DispatchRunnable kind 9), once at a time. */
    public void scheduleReconnect(String address) {
        if (pendingReconnects.putIfAbsent(address, Boolean.TRUE) == null) {
            mainHandler.postDelayed(new DispatchRunnable(9, this, address), 3000L);
        }
    }

    public void onReconnectFailed(String address) {
        connectLatches.remove(address);
        clearDeviceCaches(address);
    }

    public void clearDeviceCaches(String address) {
        heartRateServiceFound.remove(address);
        heartRateMeasurementFound.remove(address);
        knownKeyServiceFound.remove(address);
        batteryLevels.remove(address);
    }

    /** Forgets the device: closes its GATT and drops all its state. */
    public void disposeDevice(String address) {
        cancelPendingDisconnect(address);
        pendingReconnects.remove(address);
        knownDevices.remove(address);
        BluetoothGatt gatt = gattByAddress.remove(address);
        if (gatt != null) {
            try {
                gatt.disconnect();
            } catch (Exception ignored) {
            }
            gatt.close();
        }
        deviceByAddress.remove(address);
        readyDevices.remove(address);
        connectLatches.remove(address);
        clearDeviceCaches(address);
    }

    public void disconnectAll() {
        for (String address : new ArrayList<>(gattByAddress.keySet())) {
            disposeDevice(address);
        }
    }

    /** durationMs, rotation, width and height of a video (content URI or path), or null if unreadable. */
    public Map extractVideoMetadata(String uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (uri.startsWith("content://")) {
                retriever.setDataSource(this, Uri.parse(uri));
            } else {
                retriever.setDataSource(uri);
            }
            Map<String, Object> metadata = new LinkedHashMap<>();
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            metadata.put("durationMs", duration == null ? null : Long.valueOf(duration));
            metadata.put("rotation", rotation == null ? 0 : Integer.parseInt(rotation));
            metadata.put("width", width == null ? null : Integer.valueOf(width));
            metadata.put("height", height == null ? null : Integer.valueOf(height));
            return metadata;
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** The retriever's date ("yyyyMMdd'T'HHmmss.SSS'Z'", UTC) in milliseconds, or null. */
    public static Long parseTimestampMillis(String date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(date).getTime();
        } catch (ParseException e) {
            return null;
        }
    }

    /** The MediaStore time the item was taken (date_taken, ms), or null. */
    public Long resolveMediaId(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{"datetaken"}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** Copies the content URI to outputPath; null if the provider gives no stream. */
    public String copyContentUriToFile(String uri, String outputPath) throws FileNotFoundException {
        try (InputStream in = getContentResolver().openInputStream(Uri.parse(uri))) {
            if (in == null) {
                return null;
            }
            Files.copy(in, new File(outputPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
            return outputPath;
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes the first audio track of the video into an MP4 at outputPath and returns the path. */
    public String exportAudioToCache(String uri, String outputPath) throws ContentAccessException, FileNotFoundException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try (ParcelFileDescriptor descriptor = getContentResolver().openFileDescriptor(Uri.parse(uri), "r")) {
            if (descriptor == null) {
                throw new FileNotFoundException(uri);
            }
            extractor.setDataSource(descriptor.getFileDescriptor());
            int track = -1;
            for (int i = 0; i < extractor.getTrackCount() && track < 0; i++) {
                String mime = extractor.getTrackFormat(i).getString("mime");
                if (mime != null && mime.startsWith("audio/")) {
                    track = i;
                }
            }
            if (track < 0) {
                throw new ContentAccessException("NO_AUDIO_TRACK", "video has no audio track");
            }
            extractor.selectTrack(track);
            try {
                muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            } catch (IOException e) {
                // An output that cannot be written is an export failure, not a missing source.
                throw new ContentAccessException("EXPORT_FAILED", e.getMessage());
            }
            int output = muxer.addTrack(extractor.getTrackFormat(track));
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            for (int size; (size = extractor.readSampleData(buffer, 0)) >= 0; extractor.advance()) {
                info.set(0, size, extractor.getSampleTime(), extractor.getSampleFlags());
                muxer.writeSampleData(output, buffer, info);
            }
            muxer.stop();
            return outputPath;
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            throw new ContentAccessException("EXPORT_FAILED", e.getMessage());
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }

    /** Installs the crash log over the default uncaught-exception handler, once per process. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReportingHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashReportingHandler(getApplicationContext(), Thread.getDefaultUncaughtExceptionHandler()));
        }
        super.onCreate(savedInstanceState);
        openRemoteIfAsked(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openRemoteIfAsked(intent);
    }

    /** The cast notification's OPEN_REMOTE: openRemote goes to Dart now if it is ready, else on its ready. */
    void openRemoteIfAsked(Intent intent) {
        if (intent != null && "com.caldevan.landatro.cast.OPEN_REMOTE".equals(intent.getAction())) {
            if (remoteOpenReady && castNavigationChannel != null) {
                castNavigationChannel.invokeMethod("openRemote", null);
            } else {
                openRemoteRequested = true;
            }
        }
    }

    /** Flutter shows its UI: calls queued for Dart go out now (app.dispatch.TaskRunner kind 15). */
    @Override
    public void onFlutterUiDisplayed() {
        uiReady = true;
        mainHandler.post(new app.dispatch.TaskRunner(15, this));
    }

    @Override
    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {
        engineAttached = false;
        channelAttached = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityResumed = true;
    }

    @Override
    protected void onPause() {
        activityResumed = false;
        super.onPause();
    }

    /** The pickers' answers: the video picker's URI (or the list of them when several were asked for; null or [] if cancelled), the document picker's copy. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestCodeOpenDocument && pendingPickResult != null) {
            MethodChannel.Result result = pendingPickResult;
            pendingPickResult = null;
            ArrayList<String> uris = new ArrayList<>();
            if (resultCode == RESULT_OK && data != null) {
                ClipData clip = data.getClipData();
                for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri().toString());
                }
                if (uris.isEmpty() && data.getData() != null) {
                    uris.add(data.getData().toString());
                }
            }
            result.success(pendingPickMultiple ? uris : uris.isEmpty() ? null : uris.get(0));
        } else if (requestCode == requestCodePickFile && pendingDocumentRequest != null) {
            // The document picker's answer: the document is copied on documentExecutor (app.camera2.TaskRunner
            // kind 5); cancelled answers null, no URI INVALID_RESULT, no copy scheduled COPY_FAILED.
            PendingResult request = pendingDocumentRequest;
            Uri uri = data == null ? null : data.getData();
            if (resultCode != RESULT_OK || uri == null) {
                deliverResult(request, null, new CallbackDispatcher(resultCode != RESULT_OK ? 8 : 9));
                return;
            }
            CancellableStream stream = new CancellableStream();
            activeStream = stream;
            try {
                documentExecutor.execute(new app.camera2.TaskRunner(this, uri, stream, request, 5));
            } catch (RuntimeException e) {
                activeStream = null;
                deliverResult(request, null, new CallbackDispatcher(10));
            }
        }
    }

    /** PlatformCallRouter's channels, by route. */
    static final String[] ROUTE_CHANNELS = {"landatro/remote_open", "landatro/recording", "landatro/export",
            "landatro/bluetooth", "landatro/window", "landatro/network", "landatro/uri_permission",
            "landatro/clipboard", "landatro/video", "landatro/document_picker"};

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        BinaryMessenger messenger = flutterEngine.getDartExecutor().getBinaryMessenger();
        MethodChannel[] routes = new MethodChannel[ROUTE_CHANNELS.length];
        for (int route = 0; route < routes.length; route++) {
            routes[route] = new MethodChannel(messenger, ROUTE_CHANNELS[route]);
            routes[route].setMethodCallHandler(new PlatformCallRouter(this, route));
        }
        castNavigationChannel = routes[0];
        bluetoothChannel = routes[3];
        HidProfileRegistry.load(this);
        RecordingForegroundService.activeRecorder = new ExecutorHandle(0, new app.dispatch.TaskRunner(16, routes[1]));

        ExecutorService watchExecutor = Executors.newSingleThreadExecutor();
        WatchEndpointManager hub = new WatchEndpointManager(this, watchExecutor,
                new WearDataLayerTransport(this, watchExecutor), new WearEngineChannel(this));
        MethodChannel watch = new MethodChannel(messenger, "landatro/watch");
        watch.setMethodCallHandler(new TaskDispatcher(16, this, hub));
        hub.listener = new MultiStepCallback(4, this, watch);
        WearMessageService.flutterMethodChannel = watch;
        // Node changes seen by the listener service list the endpoints again.
        WearMessageService.endpointRefreshListener = () -> {
            hub.queryEndpoints(new CallbackDispatcher(16));
            return Unit.INSTANCE;
        };

        MethodChannel orientation = new MethodChannel(messenger, "landatro/orientation");
        orientation.setMethodCallHandler(new TaskDispatcher(0, this, orientation));

        MediaServer.appContext = getApplicationContext();
        new MethodChannel(messenger, "landatro/cast").setMethodCallHandler(
                (call, result) -> MediaServer.INSTANCE.getExecutor().execute(new DispatchRunnable(13, call, result)));
        new MethodChannel(messenger, "landatro/crash").setMethodCallHandler((call, result) -> {
            if (Intrinsics.areEqual(call.method, "collectExitReasons")) {
                // The exit reasons exist from API 30 on.
                result.success(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? CrashLogger.INSTANCE.collectExitReasons(this) : new ArrayList<>());
            } else {
                result.notImplemented();
            }
        });
        new MethodChannel(messenger, "landatro/transcription_scheduler").setMethodCallHandler((call, result) -> {
            if (Intrinsics.areEqual(call.method, "schedule")) {
                // Enqueues one background run; its headless engine answers this channel with TranscriptionCallHandler.
                androidx.work.WorkManager.getInstance(this).enqueue(androidx.work.OneTimeWorkRequest.from(TranscriptionWorker.class));
                result.success(null);
            } else {
                result.notImplemented();
            }
        });
        new MethodChannel(messenger, "landatro/sensitive_clipboard").setMethodCallHandler((call, result) -> {
            if (Intrinsics.areEqual(call.method, "copySensitiveText")) {
                Number clearAfterMs = call.argument("clearAfterMs");
                copySensitiveText(call.argument("text"), clearAfterMs != null ? clearAfterMs.longValue() : 60000L);
                result.success(null);
            } else {
                result.notImplemented();
            }
        });
        methodChannel = routes[0];
        channelAttached = true;
        engineAttached = true;
    }

    /** Copies text as the clip "LandaTro sensitive", cleared after clearAfterMs unless it changed (app.tasks2.TaskRunnable kind 28). */
    public void copySensitiveText(String text, long clearAfterMs) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService("clipboard");
        clipboard.setPrimaryClip(ClipData.newPlainText("LandaTro sensitive", text));
        mainHandler.postDelayed(new TaskRunnable(28, clipboard, text, getApplicationContext()), clearAfterMs);
    }

    /** Runs the reply on the main thread, unless the engine is gone or the activity finishing. */
    public void postIfAttached(Function0 reply) {
        mainHandler.post(new DispatchRunnable(8, this, reply));
    }

    /** Answers a watch call: a Boolean, or for a failure false (returnFalse) or WATCH_TRANSPORT_FAILED. */
    public static void dispatchOnUi(MainActivity activity, Object valueOrFailure, MethodChannel.Result result, boolean returnFalse) {
        activity.postIfAttached(new WatchTransportReply(valueOrFailure, result, returnFalse));
    }

    /** The endpoint named by transport_id and route_token in the call arguments, or null. */
    public static WatchEndpoint parseEndpoint(Object arguments) {
        if (!(arguments instanceof Map)) {
            return null;
        }
        Map<?, ?> map = (Map<?, ?>) arguments;
        Object transportId = map.get("transport_id");
        Object routeToken = map.get("route_token");
        Object displayName = map.get("display_name");
        if (!(transportId instanceof String) || !(routeToken instanceof String)
                || ((String) transportId).trim().isEmpty() || ((String) routeToken).trim().isEmpty()) {
            return null;
        }
        return new WatchEndpoint((String) transportId, (String) routeToken,
                displayName instanceof String ? (String) displayName : "", Boolean.TRUE.equals(map.get("connected")));
    }

    /** The argument under key as bytes: a byte array, a string's UTF-8 bytes or a list of numbers; else null. */
    public static byte[] toByteArray(String key, Object arguments) {
        Object value = arguments instanceof Map ? ((Map<?, ?>) arguments).get(key) : null;
        if (value instanceof byte[]) {
            return (byte[]) value;
        }
        if (value instanceof String) {
            return ((String) value).getBytes(StandardCharsets.UTF_8);
        }
        if (!(value instanceof List)) {
            return null;
        }
        List<?> list = (List<?>) value;
        byte[] bytes = new byte[list.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = ((Number) list.get(i)).byteValue();
        }
        return bytes;
    }

    /** Holds the screen in portrait until another orientation call releases the lock. */
    public void applyOrientationLock() {
        orientationLockEnabled = true;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Bluetooth permission granted (BLUETOOTH_CONNECT from API 31; install-time before). */
    public boolean hasBluetoothReady() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S || checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED;
    }

    public String queryDisplayName(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * Copies a picked document into its own cache folder; the stream can be cancelled through
     * its signal. Read failures come back as BridgeException COPY_CANCELLED or COPY_FAILED.
     */
    public DocumentCopyResult copyDocument(Uri uri, CancellableStream stream) throws BridgeException, FileNotFoundException {
        ParcelFileDescriptor descriptor = getContentResolver().openFileDescriptor(uri, "r", stream.signal);
        if (descriptor == null) {
            throw new FileNotFoundException(String.valueOf(uri));
        }
        String name = queryDisplayName(uri);
        name = new File(name == null || name.isEmpty() ? "document" : name).getName();
        File dir = new File(getCacheDir(), "blink_documents/" + UUID.randomUUID());
        File file = new File(dir, name);
        stream.stream = new ParcelFileDescriptor.AutoCloseInputStream(descriptor);
        dir.mkdirs();
        try (InputStream in = stream.stream; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            file.delete();
            dir.delete();
            throw new BridgeException(stream.signal.isCanceled() ? "COPY_CANCELLED" : "COPY_FAILED", String.valueOf(e.getMessage()));
        }
        return new DocumentCopyResult(file.length(), file.getPath(), name);
    }

    /** Hands the picker outcome to the main thread (app.tasks2.TaskRunnable kind 25) with its temp file. */
    public void deliverResult(PendingResult request, String tempPath, Function1 reply) {
        request.token = tempPath;
        mainHandler.post(new TaskRunnable(25, this, request, reply));
    }

    /** The first box of the given type among the boxes laid end to end in [from, to), or null. */
    public static BoxLocation findBox(FileDescriptor fd, long from, long to, String type) throws ErrnoException, IOException {
        for (long pos = from; pos + 8 <= to; ) {
            byte[] head = preadFully(fd, pos, 8);
            long size = readUint32BE(0, head);
            long headerSize = 8;
            if (size == 1) {
                byte[] large = preadFully(fd, pos + 8, 8);
                size = readUint32BE(0, large) << 32 | readUint32BE(4, large);
                headerSize = 16;
            } else if (size == 0) {
                size = to - pos;
            }
            if (size < headerSize || pos + size > to) {
                return null;
            }
            if (new String(head, 4, 4, StandardCharsets.ISO_8859_1).equals(type)) {
                return new BoxLocation(pos, pos + headerSize, pos + size, type);
            }
            pos += size;
        }
        return null;
    }

    /** File offset of the tkhd box of the first video ("vide" handler) trak inside the moov box at [from, to). */
    public static Long findVideoTrackId(FileDescriptor fd, long from, long to) throws ErrnoException, IOException {
        for (long pos = from + 8; ; ) {
            BoxLocation trak = findBox(fd, pos, to, "trak");
            if (trak == null) {
                return null;
            }
            BoxLocation mdia = findBox(fd, trak.contentStart, trak.end, "mdia");
            BoxLocation hdlr = mdia == null ? null : findBox(fd, mdia.contentStart, mdia.end, "hdlr");
            // hdlr content: version/flags (4), pre_defined (4), handler type (4).
            if (hdlr != null && new String(preadFully(fd, hdlr.contentStart + 8, 4), StandardCharsets.ISO_8859_1).equals("vide")) {
                BoxLocation tkhd = findBox(fd, trak.contentStart, trak.end, "tkhd");
                return tkhd == null ? null : tkhd.start;
            }
            pos = trak.end;
        }
    }

    public static byte[] preadFully(FileDescriptor fd, long offset, int length) throws ErrnoException, IOException {
        byte[] bytes = new byte[length];
        for (int read = 0; read < length; ) {
            int n = Os.pread(fd, bytes, read, length - read, offset + read);
            if (n <= 0) {
                throw new EOFException("pread fail at " + (offset + read));
            }
            read += n;
        }
        return bytes;
    }

    public static long readUint32BE(int offset, byte[] data) {
        return (data[offset] & 255L) << 24 | (data[offset + 1] & 255) << 16 | (data[offset + 2] & 255) << 8 | (data[offset + 3] & 255);
    }
}
