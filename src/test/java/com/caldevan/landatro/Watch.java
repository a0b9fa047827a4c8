/*
 * Lets tests act as a watch toward the app and read back what the app sent to watches. The helpers
 * write straight into the static state of f5.k, HiWear and WearMessageService, so reset() is
 * needed between tests to clear it. Inbound helpers either hand a message or a data event to a
 * freshly created WearMessageService, or call the receiver held by HiWear for a device. received()
 * turns the outbound messages and data items into text lines. bulk() builds the watch-bulk/v1 JSON
 * envelope that wearOutbox turns into a data item map.
 */
package com.caldevan.landatro;

import android.net.Uri;

import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.internal.zzhk;
import com.huawei.wearengine.HiWear;
import com.huawei.wearengine.device.Device;
import com.huawei.wearengine.p2p.Message;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Key;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.robolectric.Robolectric;

/** Plays the watches: a Wear OS node over the Data Layer host (f5.k) and a Huawei watch over Wear Engine (HiWear). */
final class Watch {
    static {
        // Robolectric has no AndroidKeyStore: a provider under its name whose key generator gives one AES key per
        // run, over an always-empty key store, so StorageHelper's AES-GCM round trip works.
        if (Security.getProvider("AndroidKeyStore") == null) {
            // The null check keeps the provider from being added a second time if this block runs
            // again in the same JVM.
            Security.addProvider(new Provider("AndroidKeyStore", "1", "test") {
                {
                    put("KeyStore.AndroidKeyStore", "sun.security.provider.JavaKeyStore$JKS");
                    put("KeyGenerator.AES", FixedKey.class.getName());
                }
            });
        }
    }

    public static final class FixedKey extends KeyGeneratorSpi {
        static final SecretKey KEY = new SecretKeySpec(new SecureRandom().generateSeed(16), "AES");
        /**
         * Every init overload ignores its arguments, so any key size or spec the app asks for
         * yields the same 16-byte key.
         */
        protected void engineInit(SecureRandom random) {}
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {}
        protected void engineInit(int keysize, SecureRandom random) {}
        protected SecretKey engineGenerateKey() { return KEY; }
    }

    /** Forgets every watch and what was sent, and empties the app's inbound queue. */
    static void reset() {
        f5.k.nodes.clear();
        f5.k.dataItems.clear();
        f5.k.sent.clear();
        HiWear.devices.clear();
        HiWear.receivers.clear();
        HiWear.sent.clear();
        // The queue, its byte count and both flags are reset together under the service's lock.
        synchronized (WearMessageService.pendingLock) {
            WearMessageService.pendingMessages.clear();
            WearMessageService.pendingBytes = 0;
            WearMessageService.flutterReadyForWatchSync = false;
            WearMessageService.drainScheduled = false;
        }
    }

    static WearMessageService service() {
        // Each call builds and creates a new WearMessageService instance.
        return Robolectric.buildService(WearMessageService.class).create().get();
    }

    static void wearConnect(String node, String name) {
        f5.k.nodes.put(node, name);
    }

    static void wearMessage(String node, String path, String text) {
        service().onMessageReceived(new zzhk(path, text.getBytes(StandardCharsets.UTF_8), node));
    }

    /** The watch puts /watch_outbox/bulkId carrying payload as a watch-bulk/v1 asset; the app hears of it. */
    static void wearDataItem(String node, String bulkId, String payloadType, String payload) throws Exception {
        g5.o_2 item = wearOutbox(node, bulkId, payloadType, payload);
        f5.c_2 events = new f5.c_2();
        events.c.add(new g5.k(1, item.getUri(), item.getData(), item.getAssets()));
        service().onDataChanged(events);
    }

    /** The same item, put without telling the app. */
    static g5.o_2 wearOutbox(String node, String bulkId, String payloadType, String payload) throws Exception {
        JSONObject envelope = new JSONObject(bulk(bulkId, payloadType, payload));
        Map<String, Object> map = new LinkedHashMap<>();
        // The text fields are copied from the envelope, byte_length and created_at keep their int
        // and long types, and the inline payload is replaced by an asset holding its UTF-8 bytes.
        for (String key : new String[] {"bulk_version", "bulk_id", "payload_type", "session_id", "sha256"}) {
            map.put(key, envelope.getString(key));
        }
        map.put("byte_length", envelope.getInt("byte_length"));
        map.put("created_at", envelope.getLong("created_at"));
        map.put("payload_asset", new Asset(payload.getBytes(StandardCharsets.UTF_8), null, null, null));
        // The item path is /watch_outbox/ followed by the bulk id.
        return f5.k.putDataItem(node, "/watch_outbox/" + bulkId, map);
    }

    static void huaweiConnect(String uuid, String name) {
        HiWear.devices.add(new Device(uuid, name, "", true));
    }

    static void huaweiMessage(String uuid, String text) {
        HiWear.receivers.get(uuid).onReceiveMessage(new Message.Builder().setPayload(text.getBytes(StandardCharsets.UTF_8)).build());
    }

    static void huaweiFile(String uuid, String content) throws Exception {
        File file = File.createTempFile("huawei", ".json");
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        // The file is tagged with the same watch-bulk/v1 string that the envelope uses as its
        // bulk_version.
        HiWear.receivers.get(uuid).onReceiveMessage(new Message.Builder().setPayload(file).setDescription("watch-bulk/v1").build());
    }

    /** A watch-bulk/v1 envelope around payload (a JSON text). */
    static String bulk(String bulkId, String payloadType, String payload) throws Exception {
        byte[] bytes = payload.getBytes(StandardCharsets.UTF_8);
        StringBuilder sha = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(bytes)) {
            // Two lower-case hex digits per digest byte give the 64-character SHA-256 of the
            // payload's UTF-8 bytes.
            sha.append(String.format("%02x", b));
        }
        // byte_length counts UTF-8 bytes, not characters, so an "é" in the payload counts as 2.
        // session_id is empty and created_at is fixed at 1.
        return new JSONObject().put("bulk_version", "watch-bulk/v1").put("bulk_id", bulkId).put("payload_type", payloadType)
                .put("session_id", "").put("byte_length", bytes.length).put("sha256", sha).put("created_at", 1L)
                .put("payload", payload).toString();
    }

    /** What the watches received since the last call, one line each, and forgets it. */
    static List<String> received() {
        List<String> lines = new ArrayList<>();
        // Iterating copies means the loops read a snapshot, and matching data items can be removed
        // from the live map inside the loop.
        for (zzhk message : new ArrayList<>(f5.k.sent)) {
            lines.add("wear " + message.d + " message " + message.b + " " + new String(message.c, StandardCharsets.UTF_8));
        }
        for (Map.Entry<String, Map<String, Object>> item : new ArrayList<>(f5.k.dataItems.entrySet())) {
            // Only items whose URI host is f5.k.localNode are reported and removed; items under
            // any other host stay.
            if (Uri.parse(item.getKey()).getHost().equals(f5.k.localNode)) {
                Map<String, Object> values = new LinkedHashMap<>(item.getValue());
                // The asset's bytes are turned back into text so the payload shows readably in the
                // JSON line.
                values.put("payload_asset", new String(((Asset) values.get("payload_asset")).data, StandardCharsets.UTF_8));
                lines.add("wear data item " + item.getKey() + " " + new JSONObject(values));
                f5.k.dataItems.remove(item.getKey());
            }
        }
        for (Map.Entry<String, Message> message : HiWear.sent) {
            lines.add("huawei " + message.getKey() + " " + message.getValue().getDescription() + " "
                    + new String(message.getValue().getData(), StandardCharsets.UTF_8));
        }
        f5.k.sent.clear();
        HiWear.sent.clear();
        // Lines come in a fixed order: Wear OS messages, then data items, then Huawei messages.
        return lines;
    }
}
