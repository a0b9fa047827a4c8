/*
 * Manages the shared inbound queue kept in static fields of WearMessageService and guarded by its
 * pendingLock. enqueue admits messages of 1 byte to 8 MiB and evicts the oldest entries to respect
 * a 30-message and 8 MiB budget. It then calls scheduleDrain, which posts drainRunnable to the
 * main handler once the Flutter side is ready. decode turns a queued message into a
 * WatchInboundEnvelope, reading and parsing bulk files. handleDataEvent takes Wear OS data-layer
 * items under /watch_outbox/, gathers their bulk metadata and hands the asset to a task on
 * assetExecutor.
 */
package app.landatro.channel;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import app.dispatch.TaskRunner;

import com.caldevan.landatro.WearMessageService;
import com.google.android.gms.wearable.Asset;

import java.io.File;
import java.util.HashMap;

public final class PendingQueue {

    public static final void notifyEndpointRefresh(final PendingQueue queue) {
        Function0 listener;
        // The listener is read under pendingLock, but the post happens after the lock is released.
        synchronized (WearMessageService.pendingLock) {
            listener = WearMessageService.endpointRefreshListener;
        }

        WearMessageService.mainHandler.post(new TaskRunner(17, listener));
    }

    public static void enqueue(final PendingMessage message) {
        // 8388608 is 8 MiB. Zero-size messages (no payload, empty or missing file) and oversized
        // ones fall through to the deletion below.
        if (message.size() > 0 && message.size() <= 8388608) {
            synchronized (WearMessageService.pendingLock) {
                // Evict the oldest entries until the queue holds fewer than 30 messages and at most 8 MiB.
                while (!WearMessageService.pendingMessages.isEmpty()
                        && (WearMessageService.pendingMessages.size() >= 30
                        || WearMessageService.pendingBytes + message.size() > 8388608)) {
                    PendingMessage evicted = WearMessageService.pendingMessages.removeFirst();
                    // evicted.size() re-reads a bulk file's length, so the subtraction matches
                    // what was added only while that file is unchanged.
                    WearMessageService.pendingBytes = WearMessageService.pendingBytes - evicted.size();
                    File evictedFile = evicted.bulkFile;
                    if (evictedFile != null) {
                        evictedFile.delete();
                    }
                }

                WearMessageService.pendingMessages.addLast(message);
                WearMessageService.pendingBytes = WearMessageService.pendingBytes + message.size();

                // Called while still holding pendingLock; a zero delay asks for a drain as soon as
                // the main thread runs it.
                scheduleDrain(0L);
            }
            return;
        }

        // A rejected message's bulk file is deleted so it does not linger in the cache.
        File bulkFile = message.bulkFile;
        if (bulkFile != null) {
            bulkFile.delete();
        }
    }

    /**
     * Inline payloads become envelopes keyed by deliveryId, and bulk files by the bulk id of the
     * built or parsed envelope. Returns null when the message has neither.
     */
    public static WatchInboundEnvelope decode(final PendingMessage message) {
        final byte[] payload = message.payload;
        final File bulkFile = message.bulkFile;
        final WatchEndpoint endpoint = message.endpoint;
        if (payload != null) {
            return new WatchInboundEnvelope(endpoint, payload, message.deliveryId);
        } else if (bulkFile == null) {
            return null;
        } else {
            try {
                byte[] bytes = FilesKt.readBytes(bulkFile);
                WearBulkMetadata metadata = message.wearMetadata;
                WatchBulkEnvelope envelope;
                if (metadata != null) {
                    // Only "watch-bulk/v1" is accepted; any other version goes to the catch below.
                    if (!metadata.bulkVersion.equals("watch-bulk/v1")) {
                        throw new IllegalArgumentException("unsupported bulk_version");
                    }
                    envelope = WatchBulkCodec.build(metadata.bulkId, metadata.payloadType, metadata.sessionId, metadata.byteLength, metadata.sha256, metadata.createdAt, bytes, null);
                } else {
                    envelope = WatchBulkCodec.parse(bytes);
                }
                return new WatchInboundEnvelope(endpoint, envelope.payloadBytes, envelope.bulkId);
            } catch (Throwable e) {
                bulkFile.delete();
                return null;
            }
        }
    }

    /**
     * Posts drainRunnable at most once while drainScheduled is set, and only when Flutter is
     * ready, the method channel exists and the queue is non-empty. Otherwise nothing is posted,
     * and a later call has to try again.
     */
    public static void scheduleDrain(final long delayMillis) {
        if (!WearMessageService.drainScheduled && WearMessageService.flutterReadyForWatchSync
                && WearMessageService.flutterMethodChannel != null
                && !WearMessageService.pendingMessages.isEmpty()) {
            WearMessageService.drainScheduled = true;
            WearMessageService.mainHandler.postDelayed(WearMessageService.drainRunnable, delayMillis);
        }
    }

    public final void handleDataEvent(final Context context, final f5.d_2 item) {
        String path = item.d().getPath();
        if (path != null) {
            String host = item.d().getHost();
            if (host != null) {
                // A blank host counts as missing, so the item is ignored.
                if (isBlank(host)) {
                    host = null;
                }

                if (host != null) {
                    WatchEndpoint endpoint = new WatchEndpoint("wear_data_layer", host, "Wear OS", true);
                    if (path.startsWith("/watch_outbox/")) {
                        f5.g_2 dataMap;
                        try {
                            // Any failure while reading the item as a data map just skips the
                            // item.
                            dataMap = (f5.g_2) new app.media.recording.ActionAdapter(item).target;
                        } catch (Throwable e) {
                            dataMap = null;
                        }

                        if (dataMap != null) {
                            HashMap values = dataMap.a;
                            Object assetValue = values.get("payload_asset");
                            Asset asset;
                            if (assetValue instanceof Asset) {
                                asset = (Asset) assetValue;
                            } else {
                                asset = null;
                            }

                            if (asset != null) {
                                // Missing string fields become "" so WearBulkMetadata always holds
                                // non-null values for them.
                                String bulkVersion = dataMap.a("bulk_version");
                                if (bulkVersion == null) {
                                    bulkVersion = "";
                                }

                                String bulkId = dataMap.a("bulk_id");
                                if (bulkId == null) {
                                    bulkId = "";
                                }

                                String payloadType = dataMap.a("payload_type");
                                if (payloadType == null) {
                                    payloadType = "";
                                }

                                String sessionId = dataMap.a("session_id");
                                // A blank session id is stored as null.
                                if (sessionId == null || isBlank(sessionId)) {
                                    sessionId = null;
                                }

                                Object byteLengthValue = values.get("byte_length");
                                // Stays -1 unless byte_length is stored as an Integer.
                                int byteLength = -1;
                                if (byteLengthValue instanceof Integer) {
                                    byteLength = (Integer) byteLengthValue;
                                }

                                String sha256 = dataMap.a("sha256");
                                if (sha256 == null) {
                                    sha256 = "";
                                }

                                Object createdAtValue = values.get("created_at");
                                // Stays 0 unless created_at is stored as a Long; an Integer value
                                // would also give 0.
                                long createdAt = 0L;
                                if (createdAtValue instanceof Long) {
                                    createdAt = (Long) createdAtValue;
                                }

                                WearBulkMetadata metadata = new WearBulkMetadata(bulkVersion, bulkId, payloadType, sessionId, byteLength, sha256, createdAt);
                                // Asset handling runs on assetExecutor rather than on the calling
                                // thread.
                                WearMessageService.assetExecutor.execute(new app.camera2.TaskRunner(context, endpoint, metadata, asset, 10));
                            }
                        }
                    }
                }
            }
        }
    }

    // True when the text is empty or holds only Unicode whitespace.
    private static boolean isBlank(final String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                return false;
            }
        }
        return true;
    }
}
