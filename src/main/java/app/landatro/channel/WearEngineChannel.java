/*
 * Connects the app to paired watches through the Wear Engine library and serves the WatchTransport
 * and WearChannelHandler calls. Devices and receivers are cached per route token in concurrent
 * maps. ensureConnected reuses a live entry; otherwise connect fetches bonded devices again, but
 * only once explicit authorization is stored, the fingerprint is valid and the token is not
 * cancelled. Outgoing messages wait in sendQueue under sendLock. enqueueSend starts sendNext only
 * when nothing is busy, and finishSend drops the head and sends the next, so messages leave one
 * after another in order.
 */
package app.landatro.channel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.auth.PermissionCallback;
import app.callbacks.ResultCallback;
import app.camera.BoundCallback;
import app.camera.ExecutorHandle;
import app.camera3.MultiStepCallback;
import app.callbacks.TaskDispatcher;
import app.pipeline.TaggedHolder;
import app.transfer.SendFailureListener;

import android.content.Context;

import com.caldevan.landatro.MainActivity;
import com.huawei.wearengine.HiWear;
import com.huawei.wearengine.auth.Permission;
import com.huawei.wearengine.device.Device;
import com.huawei.wearengine.p2p.Message;
import com.huawei.wearengine.p2p.P2pClient;
import com.huawei.wearengine.p2p.Receiver;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 华为 Wear Engine 手表通道：管理设备连接、接收器注册和串行消息发送。
 */
public final class WearEngineChannel implements WatchTransport, WearChannelHandler {

    public final Context context;

    /**
     * Returned by getChannelName as this transport's name.
     */
    public final String channelName = "huawei_wear_engine";

    /**
     * Cached Device per route token; ensureConnected takes its fast path only when the entry
     * exists and reports isConnected.
     */
    public final ConcurrentHashMap<String, Device> devices = new ConcurrentHashMap<>();

    /**
     * Registered Receiver per route token. checkAvailability, close and resolvePendingCallbacks
     * remove entries, and ensureConnected requires an entry.
     */
    public final ConcurrentHashMap<String, Receiver> receivers = new ConcurrentHashMap<>();

    /**
     * Guards pendingCallbacks, which, unlike the other maps, is not thread-safe on its own.
     */
    public final Object queueLock = new Object();

    /**
     * Callbacks waiting on a route token's outcome, drained all at once by
     * resolvePendingCallbacks.
     */
    public final LinkedHashMap<String, List<Function1>> pendingCallbacks =
            new LinkedHashMap<>();

    /**
     * Route tokens passed to checkAvailability; once a token is here, connect answers false for
     * it.
     */
    public final ConcurrentHashMap.KeySetView<String, Boolean> cancelledTokens = ConcurrentHashMap.newKeySet();

    /**
     * Holds the preferences that connect reads for the explicit_authorization_completed flag.
     */
    public final StorageHelper storage;

    /**
     * Checked by isValidPeerFingerprint before each permission request and each connect; an
     * invalid value stops both.
     */
    public final String peerFingerprint =
            "com.examplevendor.landatro.hwwatch_" +
                    "BMrRxdEAJeEzmY7ONwUUXbO2gU3ugOpfIHXk70PLraeJquqedrpZ" +
                    "YY1HFhL+ldH80hd8Lshj2SsgWRRBi8udFkQ=";

    /**
     * Built on the first getValue and reused afterwards; Kotlin's default lazy mode synchronizes
     * that first build across threads.
     */
    public final Lazy p2pClient = LazyKt.lazy(
            new ExecutorHandle(8, this)
    );

    /**
     * Guards sendQueue and busy together, so appending, peeking, removing and the busy change
     * happen as one step.
     */
    public final Object sendLock = new Object();

    /**
     * The head is the message being sent; it stays there until finishSend removes it or close
     * clears the queue.
     */
    public final ArrayDeque<PendingSend> sendQueue = new ArrayDeque<>();

    /**
     * True while a send chain runs. enqueueSend sets it; it is cleared when sendNext finds the
     * queue empty, or by close.
     */
    public boolean busy;

    /**
     * Deletes top-level cached inbound and outbound files left in the cache directory, so a new
     * channel starts without leftovers; subfolders are kept.
     */
    public WearEngineChannel(Context context) {
        StorageHelper storage = new StorageHelper(context, 0);
        this.context = context;
        this.storage = storage;
        clearDirectory(new File(context.getCacheDir(), "watch_inbound/huawei"));
        clearDirectory(new File(context.getCacheDir(), "watch_outbound/huawei"));
    }

    /**
     * 删除目录下的所有文件（不递归子目录）。
     */
    public static void clearDirectory(File directory) {
        if (directory.exists()) {
            File[] files = directory.listFiles();
            // listFiles gives null when the path is not a readable directory, and then nothing is
            // deleted; a failed delete is ignored.
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * 仅回调一次发送结果，移出队首后继续发送下一条。
     */
    public static final void finishSend(
            AtomicBoolean done,
            PendingSend pending,
            WearEngineChannel channel,
            Object result
    ) {
        // The same done flag goes to the send callback object, the failure listener and the
        // synchronous error path in sendNext. Whichever arrives first reports, and later ones
        // return here.
        if (!done.compareAndSet(false, true)) {
            return;
        }
        // The callback runs outside sendLock, so an enqueueSend from inside it just appends while
        // busy is still true.
        pending.callback.invoke(new F6.h_2(result));
        synchronized (channel.sendLock) {
            // removeFirst runs only when the checked entry is this same pending object, so a late
            // result after close() leaves other entries alone and continues no chain.
            if (CollectionsKt.firstOrNull(channel.sendQueue) != pending) {
                return;
            }
            channel.sendQueue.removeFirst();
        }
        // Called after the lock is released; sendNext takes sendLock itself and sends the new
        // head, or clears busy when none is left.
        channel.sendNext();
    }

    @Override
    public String getChannelName() {
        return this.channelName;
    }

    @Override
    public void initialize(Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        fetchBondedDevices(new MultiStepCallback(2, callback, this));
    }

    @Override
    public void queryDevices(String routeToken, ResultCallback callback) {
        Intrinsics.checkNotNullParameter(routeToken, "routeToken");

        // The device query runs only if permission is granted; a refusal or error reaches the
        // second argument as a Throwable from requestDevicePermission.
        requestDevicePermission(
                new DeferredAction(0, this, routeToken, callback),
                new BoundCallback(10, callback)
        );
    }

    @Override
    public void checkAvailability(String routeToken, ResultCallback callback) {
        Intrinsics.checkNotNullParameter(routeToken, "routeToken");
        // The token is marked cancelled before anything else, so any later connect for it answers
        // false, even while the unregister below is pending.
        this.cancelledTokens.add(routeToken);
        Receiver receiver = this.receivers.remove(routeToken);
        // With no receiver for the token there is nothing to undo, so the callback gets true at
        // once.
        if (receiver == null) {
            callback.invoke(
                    new F6.h_2(Boolean.TRUE)
            );
        } else {
            Object unregisterResult;
            try {
                // A throw from the lazy client or from unregisterReceiver is captured as a Kotlin
                // Result failure instead of escaping this method.
                unregisterResult =
                        ((P2pClient) this.p2pClient.getValue()).unregisterReceiver(receiver);
            } catch (Throwable throwable) {
                unregisterResult =
                        ResultKt.createFailure(throwable);
            }

            Throwable throwable = F6.h_2.a(
                    unregisterResult
            );
            if (throwable != null) {
                callback.invoke(
                        new F6.h_2(
                                ResultKt.createFailure(throwable)
                        )
                );
            } else {
                if (unregisterResult instanceof Result.Failure) {
                    return;
                }
                f6.c_2 task = (f6.c_2) unregisterResult;
                ReplyListener listener = new ReplyListener(callback);
                ((g6.c_2) task).b(
                        new g6.b_2(
                                f6.d_2.c.b,
                                (f6.b_2) listener
                        )
                );
                task.a(new ReplyListener(callback));
            }
        }
    }

    @Override
    public void sendPayload(
            String routeToken,
            byte[] pairedValue,
            String payload,
            Function1 callback
    ) {
        Intrinsics.checkNotNullParameter(routeToken, "routeToken");
        // Accepts 1 to 1023 bytes. An empty array, or one of 1024 bytes or more, fails with the
        // <1KB message and never connects.
        if (pairedValue.length != 0 && pairedValue.length < 1024) {
            Object parseResult;
            try {
                // The bytes must be UTF-8 JSON with a "type" field. A parse error is caught and,
                // like a missing field, ends as an empty type.
                parseResult =
                        new JSONObject(
                                new String(
                                        pairedValue,
                                        Charsets.UTF_8
                                )
                        ).optString("type");
            } catch (Throwable throwable) {
                parseResult =
                        ResultKt.createFailure(throwable);
            }

            String parsedType = (String) (
                    parseResult instanceof Result.Failure
                            ? null
                            : parseResult
            );

            if (parsedType == null) {
                parsedType = "";
            }

            // A blank type, such as a single space, is rejected before any connection attempt.
            if (StringsKt.isBlank(parsedType)) {
                android.support.v4.media.session.p_2.q(
                        ResultKt.createFailure(
                                new IllegalArgumentException(
                                        "control type is required"
                                )
                        ),
                        callback
                );
            } else {
                // The send goes through ensureConnected, which reuses a live connection or calls
                // connect; the task carries the bytes and the parsed type.
                ensureConnected(
                        routeToken,
                        new OutboundSendTask(
                                this,
                                routeToken,
                                callback,
                                pairedValue,
                                parsedType
                        )
                );
            }
        } else {
            android.support.v4.media.session.p_2.q(
                    ResultKt.createFailure(
                            new IllegalArgumentException(
                                    "Huawei control must be <1KB"
                            )
                    ),
                    callback
            );
        }
    }

    @Override
    public void sendFile(
            String routeToken,
            WatchBulkEnvelope envelope,
            MethodResultHandler handler
    ) {
        Intrinsics.checkNotNullParameter(routeToken, "routeToken");
        byte[] payload = envelope.originalEnvelopeBytes;
        // 4194304 is 4 × 1024 × 1024, so a missing envelope, or one of 4 MiB or more, is reported
        // through the UI dispatch without connecting.
        if (payload == null || payload.length >= 4194304) {
            Object failure = ResultKt.createFailure(
                    new IllegalArgumentException(
                            "Huawei bulk envelope required"
                    )
            );
            MainActivity.dispatchOnUi(
                    handler.activity,
                    failure,
                    handler.result,
                    false
            );
        } else {
            ensureConnected(
                    routeToken,
                    new OutboundSendTask(
                            this,
                            routeToken,
                            handler,
                            envelope,
                            payload
                    )
            );
        }
    }

    @Override
    public void requestPendingSync(
            String routeToken,
            ResultCallback callback
    ) throws JSONException {
        Intrinsics.checkNotNullParameter(routeToken, "routeToken");
        // Builds an object with type request_pending_sync and protocol_version watch-wire/v1. As
        // UTF-8 it is well under 1024 bytes and has a non-blank type, so sendPayload accepts it.
        JSONObject json = new JSONObject()
                .put("type", "request_pending_sync")
                .put("protocol_version", "watch-wire/v1");
        String message = json.toString();
        Intrinsics.checkNotNullExpressionValue(message, "toString(...)");
        byte[] bytes = message.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        sendPayload(
                routeToken,
                bytes,
                null,
                callback
        );
    }

    @Override
    public void close() {
        // The map is copied and then cleared, so the receivers leave the map before unregistering
        // starts. A throw from one unregister is swallowed and the loop goes on.
        Map<String, Receiver> registeredReceivers =
                MapsKt.toMap(this.receivers);

        this.receivers.clear();

        Iterator<Receiver> iterator =
                registeredReceivers.values().iterator();

        while (iterator.hasNext()) {
            Receiver receiver = iterator.next();
            try {
                ((P2pClient) this.p2pClient.getValue())
                        .unregisterReceiver(receiver);
            } catch (Throwable throwable) {
                ResultKt.createFailure(throwable);
            }
        }

        // Empties the queue and clears busy, so the next enqueueSend starts a fresh chain.
        synchronized (this.sendLock) {
            this.sendQueue.clear();
            this.busy = false;
        }
    }

    /**
     * 取出该路由等待中的回调并逐个通知结果；失败时移除对应的接收器。
     */
    public final void resolvePendingCallbacks(String routeToken, MessageReceiver receiver, Object result) {
        Iterable callbacks;
        // The list is removed under queueLock and its callbacks run after the lock is released. A
        // second resolve for the same token therefore finds an empty list and notifies no one.
        synchronized (this.queueLock) {
            callbacks = this.pendingCallbacks.remove(routeToken);
            if (callbacks == null) {
                callbacks = CollectionsKt.emptyList();
            }
        }
        // The receiver is removed only if the map still holds this same object, so a newer
        // receiver registered for the token is kept.
        if (result instanceof Result.Failure && this.receivers.get(routeToken) == receiver) {
            this.receivers.remove(routeToken);
        }
        for (Function1 callback : (Iterable<Function1>) callbacks) {
            callback.invoke(new F6.h_2(result));
        }
    }

    /**
     * 发送队首消息；队列为空时结束发送状态。
     */
    public final void sendNext() {
        PendingSend next;
        synchronized (this.sendLock) {
            // Peeks without removing; the head leaves the queue only in finishSend or close.
            next = CollectionsKt.firstOrNull(this.sendQueue);
            if (next == null) {
                this.busy = false;
            }
        }
        if (next != null) {
            // A fresh flag for each send, shared by the send callback object, the failure listener
            // and the catch path, so this message is reported once.
            AtomicBoolean done = new AtomicBoolean(false);
            long startedAt = System.currentTimeMillis();
            byte[] data = next.message.getData();
            // -1 marks a message with no data; the size and start time go to both listeners
            // together with the message.
            int size = data != null ? data.length : -1;
            Object sendResult;
            try {
                sendResult = ((P2pClient) this.p2pClient.getValue()).send(
                        next.device,
                        next.message,
                        new TaggedHolder(startedAt, size, done, next, this)
                );
            } catch (Throwable throwable) {
                sendResult = ResultKt.createFailure(throwable);
            }
            Throwable throwable = F6.h_2.a(sendResult);
            // A synchronous throw finishes the send with a failure at once, which also moves the
            // chain on to the next message.
            if (throwable != null) {
                int initState = TimestampPatterns.initState;
                System.currentTimeMillis();
                finishSend(done, next, this, ResultKt.createFailure(throwable));
            }
            if (!(sendResult instanceof Result.Failure)) {
                ((f6.c_2) sendResult).a(new SendFailureListener(startedAt, size, done, next, this));
            }
        }
    }

    /**
     * 消息入队；当前没有发送进行中时立即开始发送。
     */
    public final void enqueueSend(Device device, Message message, Function1 callback) {
        synchronized (this.sendLock) {
            this.sendQueue.addLast(new PendingSend(device, message, callback));
            // If a chain is already running, the message just waits; finishSend reaches it after
            // the messages ahead of it.
            if (this.busy) {
                return;
            }
            this.busy = true;
        }
        // Started outside sendLock; busy was set inside it, so a concurrent enqueueSend only
        // appends.
        sendNext();
    }

    public final void ensureConnected(String routeToken, Function1 callback) {
        Device device = this.devices.get(routeToken);
        // Answers true at once only when a receiver is registered, a device is cached and that
        // device reports connected; otherwise connect decides.
        if (this.receivers.containsKey(routeToken) && device != null && device.isConnected()) {
            callback.invoke(new F6.h_2(Boolean.TRUE));
            return;
        }
        connect(routeToken, callback);
    }

    public final void fetchBondedDevices(Function1 callback) {
        Object bondedDevices;
        try {
            // A throw, including one from getDeviceClient, is caught and turned into a Kotlin
            // Result failure rather than escaping.
            bondedDevices = HiWear.getDeviceClient(this.context).getBondedDevices();
        } catch (Throwable throwable) {
            bondedDevices = ResultKt.createFailure(throwable);
        }
        Throwable throwable = F6.h_2.a(bondedDevices);
        if (throwable != null) {
            int initState = TimestampPatterns.initState;
            android.support.v4.media.session.p_2.q(ResultKt.createFailure(throwable), callback);
        }
        // Listeners are attached only when a task came back, not after a caught throw.
        if (!(bondedDevices instanceof Result.Failure)) {
            f6.c_2 task = (f6.c_2) bondedDevices;
            TaskDispatcher onDevices = new TaskDispatcher(14, callback, this);
            g6.c_2 taskImpl = (g6.c_2) task;
            S.b_2 executor = f6.d_2.c.b;
            taskImpl.b(new g6.b_2(executor, (f6.b_2) onDevices));
            task.a(new FailureCallback(0, callback));
        }
    }

    public final void requestDevicePermission(Function0 action, Function1 callback) {
        Regex pattern = PeerFingerprints.fingerprintPattern;
        String fingerprint = this.peerFingerprint;
        // With an invalid fingerprint no permission is requested, and the callback gets an
        // IllegalStateException directly.
        if (!PeerFingerprints.isValidPeerFingerprint(fingerprint)) {
            int initState = TimestampPatterns.initState;
            Intrinsics.checkNotNullParameter("invalid-fingerprint(len=" + fingerprint.length() + ")", "state");
            callback.invoke(new IllegalStateException("Huawei Wear peer fingerprint is invalid"));
            return;
        }
        // 授权回调与失败监听器共用该标志，保证只回调一次
        AtomicBoolean done = new AtomicBoolean(false);
        Object requestResult;
        try {
            requestResult = HiWear.getAuthClient(this.context)
                    .requestPermission(
                            new PermissionCallback(done, this, action, callback, 26, false),
                            Permission.DEVICE_MANAGER
                    );
        } catch (Throwable throwable) {
            requestResult = ResultKt.createFailure(throwable);
        }
        Throwable throwable = F6.h_2.a(requestResult);
        if (throwable != null) {
            int initState = TimestampPatterns.initState;
            // Here the callback receives a bare Throwable, not a wrapped result; compareAndSet
            // keeps it from firing after the permission callback has already answered.
            if (done.compareAndSet(false, true)) {
                callback.invoke(throwable);
            }
        }
        if (!(requestResult instanceof Result.Failure)) {
            ((f6.c_2) requestResult).a(new TaskDispatcher(15, done, callback));
        }
    }

    /**
     * Asks for the device permission (a grant records explicit_authorization_completed), then
     * lists the bonded devices; a refusal or error reaches the callback as a failure.
     */
    public final void authorizeAndListEndpoints(Function1 callback) {
        // On grant, initialize fetches bonded devices with the same callback. The error lambda
        // wraps requestDevicePermission's bare Throwable into a Result failure before passing it
        // on.
        requestDevicePermission(() -> {
            initialize(callback);
            return Unit.INSTANCE;
        }, error -> callback.invoke(new F6.h_2(ResultKt.createFailure((Throwable) error))));
    }

    /**
     * 已完成显式授权、指纹有效且路由未取消时连接设备，否则回调 false。
     */
    public final void connect(String routeToken, Function1 callback) {
        Intrinsics.checkNotNullParameter(routeToken, "routeToken");
        // The flag defaults to false, so until authorization has been recorded, connect answers
        // false without contacting the device client.
        if (this.storage.preferences.getBoolean("explicit_authorization_completed", false)) {
            Regex pattern = PeerFingerprints.fingerprintPattern;
            if (PeerFingerprints.isValidPeerFingerprint(this.peerFingerprint) && !this.cancelledTokens.contains(routeToken)) {
                // All three conditions passed, so bonded devices are fetched again, with the route
                // token and callback carried along.
                fetchBondedDevices(new ResultCallback(1, this, routeToken, callback));
                return;
            }
        }
        callback.invoke(new F6.h_2(Boolean.FALSE));
    }

}
