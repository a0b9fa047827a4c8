/*
 * Receives messages and data items from connected wearable nodes, accepts only those whose node id
 * is in a cached set of connected nodes, and queues them for delivery to Flutter over a
 * MethodChannel. Messages with a supported path are copied and enqueued through PendingQueue,
 * while outbox data items go to PendingQueue.handleDataEvent. Each drainOnce call removes one
 * queued message under pendingLock, decodes it, invokes onWatchEnvelope, and schedules the next
 * drain. Peer callbacks keep the node cache current and notify endpoint listeners.
 */
package com.caldevan.landatro;

import kotlin.collections.SetsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import B4.b_2;
import B4.c_2;

import C4.g_2;

import D4.v_2;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import V4.h7_2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.wearable.internal.zzhk;
import com.google.android.gms.wearable.internal.zzib;

import e5.o_2;

import f5.h_2;
import f5.l_2;

import g5.d_2;
import g5.j_2;
import g5.k;

import io.flutter.plugin.common.MethodChannel;

import tasks.DrainTask;

import app.landatro.channel.PendingMessage;
import app.landatro.channel.PendingQueue;
import app.landatro.channel.WatchEndpoint;
import app.landatro.channel.WatchInboundEnvelope;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class WearMessageService extends l_2 {
    private static final long DEFERRED_DRAIN_INTERVAL_MS = 32L;
    private static final int MAX_DEFERRED_BYTES = 8388608;
    private static final int MAX_DEFERRED_MESSAGES = 30;
    /**
     * A cached node id counts as trusted for 60 s after the cache was last updated.
     */
    private static final long NODE_CACHE_TTL_MS = 60000L;
    private static final long NODE_QUERY_TIMEOUT_SECONDS = 5L;
    private static final String TAG = "WearMessageService";
    public static final String WATCH_OUTBOX_PATH_PREFIX = "/watch_outbox/";
    /**
     * drainOnce clears this under pendingLock on every exit, whether it stops early or schedules
     * the next drain.
     */
    public static boolean drainScheduled;
    public static Function0 endpointRefreshListener;
    public static MethodChannel flutterMethodChannel;
    /**
     * drainOnce clears this when delivery throws, which halts draining until the flag is set true
     * again.
     */
    public static boolean flutterReadyForWatchSync;
    /**
     * Running total of PendingMessage.size() over queued messages; drainOnce subtracts it on
     * removal and adds it back on requeue.
     */
    public static int pendingBytes;
    public static final PendingQueue Companion = new PendingQueue();
    /**
     * The elapsedRealtime of the last cache change; it is guarded by nodeCacheLock together with
     * trustedNodeIds.
     */
    private long trustedNodeIdsAt;
    private final Object nodeCacheLock = new Object();
    /**
     * Starts empty, so a lookup made before any node callback falls through to a live query.
     */
    private Set<String> trustedNodeIds = SetsKt.emptySet();

    public static final ExecutorService assetExecutor = Executors.newSingleThreadExecutor();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * FIFO of messages waiting for delivery; every access in drainOnce holds pendingLock.
     */
    public static final ArrayDeque<PendingMessage> pendingMessages = new ArrayDeque<>();
    public static final Object pendingLock = new Object();
    public static final Runnable drainRunnable = new DrainTask(3);

    /**
     * The message is polled and the channel captured under the lock, but invokeMethod runs after
     * the lock is released, so the lock is not held while Flutter is called.
     */
    private static void drainOnce() {
        MethodChannel channel;
        PendingMessage pendingMessage;
        synchronized (pendingLock) {
            if (!flutterReadyForWatchSync || flutterMethodChannel == null) {
                drainScheduled = false;
                return;
            }
            pendingMessage = pendingMessages.pollFirst();
            if (pendingMessage == null) {
                drainScheduled = false;
                return;
            }
            // The bytes are released as soon as the message leaves the queue, and the catch block
            // adds them back if the message is reinserted.
            pendingBytes -= pendingMessage.size();
            channel = flutterMethodChannel;
            Intrinsics.checkNotNull(channel);
        }
        try {
            WatchInboundEnvelope decode = PendingQueue.decode(pendingMessage);
            // A message that cannot be decoded is not requeued, and finally still schedules the
            // next drain.
            if (decode == null) {
                return;
            }
            WatchEndpoint watchEndpoint = decode.endpoint;
            Pair[] pairs = new Pair[]{
                    new Pair("transport_id", watchEndpoint.transportId),
                    new Pair("route_token", watchEndpoint.routeToken),
                    new Pair("display_name", watchEndpoint.displayName),
                    new Pair("payload", new String(decode.payload, Charsets.UTF_8))};
            // The map is mutable so delivery_id can be added only when the envelope has one;
            // payload bytes are decoded as UTF-8.
            Map mapOf = MapsKt.mutableMapOf(pairs);
            String deliveryId = decode.deliveryId;
            if (deliveryId != null) {
                mapOf.put("delivery_id", deliveryId);
            }
            channel.invokeMethod("onWatchEnvelope", mapOf);
            // The bulk file is deleted only after invokeMethod returns without throwing, so a
            // failed delivery keeps it for the retry.
            File file = pendingMessage.bulkFile;
            if (file != null) {
                file.delete();
            }
        } catch (RuntimeException unused) {
            // Put the message back and wait until Flutter reports it is ready again.
            synchronized (pendingLock) {
                // addFirst puts the failed message back at the head, which keeps delivery order on
                // retry.
                pendingMessages.addFirst(pendingMessage);
                pendingBytes += pendingMessage.size();
                flutterReadyForWatchSync = false;
            }
        } finally {
            synchronized (pendingLock) {
                // Runs for every path past the first lock, including a requeue. After a failure,
                // the next drain finds flutterReadyForWatchSync false and stops at once. The early
                // returns under the first lock never reach this block.
                drainScheduled = false;
                PendingQueue.scheduleDrain(32L);
            }
        }
    }

    /**
     * For example, /dot_event_2 is accepted by prefix, while /watch_status_x is rejected.
     */
    private boolean isSupportedMessagePath(String path) {
        // Only /watch_status is compared exactly; other paths match by prefix. Unlisted paths are
        // ignored.
        return StringsKt.startsWith(path, "/dot_event", false) || StringsKt.startsWith(path, "/dot_undo", false) || StringsKt.startsWith(path, "/score_event", false) || StringsKt.startsWith(path, "/watch_hello", false) || path.equals("/watch_status") || StringsKt.startsWith(path, "/time_sync", false) || StringsKt.startsWith(path, "/stop_recording", false) || StringsKt.startsWith(path, "/gesture_candidate", false) || StringsKt.startsWith(path, "/location_auth_status", false) || StringsKt.startsWith(path, "/audio_diag", false) || StringsKt.startsWith(path, "/audio_cheer", false) || StringsKt.startsWith(path, "/preview_start", false) || StringsKt.startsWith(path, "/preview_stop", false);
    }

    /**
     * Answers from the cache when the id is present and the cache is under 60 s old. Otherwise it
     * queries the connected nodes, replaces the cache with the result, and checks the id there. An
     * unknown id triggers a query even when the cache is fresh. For example, a cache set at 10,000
     * ms and checked at 75,000 ms is 65,000 ms old, so a fresh query runs. An empty id or a failed
     * query gives false.
     */
    private boolean isTrustedSource(String nodeId) {
        if (nodeId.length() == 0) {
            return false;
        }
        synchronized (this.nodeCacheLock) {
            if (this.trustedNodeIds.contains(nodeId) && SystemClock.elapsedRealtime() - this.trustedNodeIdsAt < 60000L) {
                return true;
            }
        }
        // The query runs outside nodeCacheLock; concurrent callers may query at the same time, and
        // the last write wins.
        Set<String> queryConnectedNodeIds = queryConnectedNodeIds();
        if (queryConnectedNodeIds == null) {
            return false;
        }
        synchronized (this.nodeCacheLock) {
            this.trustedNodeIds = queryConnectedNodeIds;
            this.trustedNodeIdsAt = SystemClock.elapsedRealtime();
        }
        return queryConnectedNodeIds.contains(nodeId);
    }

    /**
     * Returns null when b_2.d.c(this, c_2.a) is nonzero or when any step throws. Otherwise it
     * returns the ids of the returned nodes in iteration order.
     */
    private Set<String> queryConnectedNodeIds() {
        if (b_2.d.c(this, c_2.a) != 0) {
            return null;
        }
        try {
            g_2 options = g_2.c;
            j_2 client = new j_2(this, options, 1);
            v_2 apiClient = client.h;
            Objects.requireNonNull((U2.j_2) client.k_2);
            d_2 request = new d_2(apiClient, 1);
            apiClient.a(request);
            o_2 task = F4.l_2.k(request, U2.j_2.v);
            TimeUnit timeUnit = TimeUnit.SECONDS;
            Object await = h7_2.b(task, NODE_QUERY_TIMEOUT_SECONDS);
            Intrinsics.checkNotNullExpressionValue(await, "await(...)");
            Iterable<f5.i_2> iterable = (Iterable) await;
            LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
            for (f5.i_2 node : iterable) {
                String id = ((zzib) node).a;
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                linkedHashSet.add(id);
            }
            return linkedHashSet;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * merge true adds to the current ids, otherwise replaces them; either way the
     * 60 s window restarts for all cached ids.
     */
    private void updateConnectedNodes(Set<String> set, boolean merge) {
        synchronized (this.nodeCacheLock) {
            this.trustedNodeIds = merge ? SetsKt.plus(this.trustedNodeIds, set) : set;
            this.trustedNodeIdsAt = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Replaces the cache with exactly the reported nodes, dropping any that are not listed, then
     * notifies endpoint listeners.
     */
    @Override // f5.l_2
    public void onConnectedNodes(List<? extends f5.i_2> list) {
        Intrinsics.checkNotNullParameter(list, "connectedNodes");
        LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
        for (f5.i_2 node : list) {
            String id = ((zzib) node).a;
            Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
            linkedHashSet.add(id);
        }
        updateConnectedNodes(linkedHashSet, false);
        PendingQueue.notifyEndpointRefresh(Companion);
    }

    /**
     * Handles only events whose c() returns 1 and whose item path starts with the outbox prefix. A
     * missing host becomes an empty string, which isTrustedSource rejects.
     */
    @Override // f5.l_2
    public void onDataChanged(f5.c_2 dataEventBuffer) {
        Intrinsics.checkNotNullParameter(dataEventBuffer, "dataEvents");
        E4.a_2 dataEventIterator = new E4.a_2(dataEventBuffer);
        while (dataEventIterator.hasNext()) {
            k dataEvent = (k) dataEventIterator.next();
            if (dataEvent.c() == 1) {
                g5.o_2 dataItem = new g5.o_2(dataEvent.a, dataEvent.b, dataEvent.d);
                String path = dataItem.d().getPath();
                if (path != null && StringsKt.startsWith(path, WATCH_OUTBOX_PATH_PREFIX, false)) {
                    String host = dataItem.d().getHost();
                    if (host == null) {
                        host = "";
                    }
                    if (isTrustedSource(host)) {
                        PendingQueue pendingQueue = Companion;
                        Context applicationContext = getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        pendingQueue.handleDataEvent(applicationContext, dataItem);
                    }
                }
            }
        }
    }

    /**
     * Drops the message when the sender is untrusted or the path is unsupported. Otherwise it
     * enqueues a copy of the bytes, so the queued message does not share the event's array, with
     * an endpoint keyed by the sender's node id.
     */
    @Override // f5.l_2
    public void onMessageReceived(h_2 messageEvent) {
        Intrinsics.checkNotNullParameter(messageEvent, "messageEvent");
        zzhk event = (zzhk) messageEvent;
        String sourceNodeId = event.d;
        Intrinsics.checkNotNullExpressionValue(sourceNodeId, "getSourceNodeId(...)");
        if (!isTrustedSource(sourceNodeId)) {
            return;
        }
        String path = event.b;
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        if (!isSupportedMessagePath(path)) {
            return;
        }
        WatchEndpoint watchEndpoint = new WatchEndpoint("wear_data_layer", sourceNodeId, "Wear OS", true);
        byte[] data = event.c;
        Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
        byte[] copyOf = Arrays.copyOf(data, data.length);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        PendingQueue.enqueue(new PendingMessage(watchEndpoint, copyOf, null, null, null));
    }

    /**
     * Adds one node without dropping the others, and restarts the 60 s window for all cached ids.
     */
    @Override // f5.l_2
    public void onPeerConnected(f5.i_2 node) {
        Intrinsics.checkNotNullParameter(node, "peer");
        updateConnectedNodes(SetsKt.setOf(((zzib) node).a), true);
        PendingQueue.notifyEndpointRefresh(Companion);
    }

    @Override // f5.l_2
    public void onPeerDisconnected(f5.i_2 node) {
        Intrinsics.checkNotNullParameter(node, "peer");
        // After removal, later traffic from this node needs a fresh query to be trusted; the
        // timestamp also restarts for the remaining ids.
        synchronized (this.nodeCacheLock) {
            this.trustedNodeIds = SetsKt.minus(this.trustedNodeIds, ((zzib) node).a);
            this.trustedNodeIdsAt = SystemClock.elapsedRealtime();
        }
        PendingQueue.notifyEndpointRefresh(Companion);
    }

    /**
     * Public entry point that performs a single drain step.
     */
    public static void runDrain() {
        drainOnce();
    }
}
