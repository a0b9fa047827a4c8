/*
 * Drives the landatro/watch method channel through the Dart helper and checks three things: each
 * answer as a string such as "success true" or "error CODE message", what the watches got in
 * Watch.received(), and the onWatchEnvelope calls recorded in dart.received. Each test starts from
 * a reset Watch with w1 and hw1 connected and a new Dart. Several tests reach past the channel
 * into its parts: WearEngineChannel's send queue and busy flag, PendingQueue with the static
 * pending list of WearMessageService, and a WatchEndpointManager built over proxy transports.
 * Inbound traffic is held until markFlutterReadyForWatchSync, so tests mark readiness before
 * collecting envelopes.
 */
package com.caldevan.landatro;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.camera2.WatchEndpointManager;
import app.landatro.channel.PeerFingerprints;
import app.landatro.channel.PendingCallHandler;
import app.landatro.channel.PendingMessage;
import app.landatro.channel.PendingQueue;
import app.landatro.channel.PendingSend;
import app.landatro.channel.WatchEndpoint;
import app.landatro.channel.WatchTransport;
import app.landatro.channel.WearDataLayerTransport;
import app.landatro.channel.WearEngineChannel;

import com.google.android.gms.wearable.internal.zzhk;
import com.google.android.gms.wearable.internal.zzib;
import com.huawei.wearengine.HiWear;
import com.huawei.wearengine.p2p.Message;

import io.flutter.plugin.common.BinaryMessenger;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The watch channel over both transports, with a Wear OS node "w1" and a Huawei watch "hw1" present. */
@RunWith(RobolectricTestRunner.class)
public class WatchSyncTest {
    /**
     * Transport ids as they appear in the transport_id field of argument maps and listings.
     */
    static final String WEAR = "wear_data_layer";
    static final String HUAWEI = "huawei_wear_engine";
    /** What the Huawei watch "hw1" got, addressed to the watch app of the peer fingerprint. */
    static final String HW1 = "huawei hw1/com.examplevendor.landatro.hwwatch ";
    /**
     * Replaced within selectionIsStoredAcrossRestartsAndCanBeCleared to act as a restarted app;
     * its activity is the context for channels built by hand and holds the preferences and cache
     * folders checked.
     */
    Dart dart;

    @Before
    public void start() {
        // Reset comes before connecting, so the two watches below are the starting set in every
        // test.
        Watch.reset();
        Watch.wearConnect("w1", "Pixel Watch");
        Watch.huaweiConnect("hw1", "GT 4");
        dart = new Dart();
    }

    /**
     * Builds an endpoint argument map from the extra pairs in more, then puts transport_id and
     * route_token, so these two win over the same keys in more; ep(HUAWEI, "hw1", "payload", x)
     * gives payload, transport_id and route_token.
     */
    static Map<String, Object> ep(String transport, String token, Object... more) {
        Map<String, Object> map = Dart.args(more);
        map.put("transport_id", transport);
        map.put("route_token", token);
        return map;
    }

    /**
     * The reply's toString is the form every assert compares, for example success true or error
     * INVALID_ENDPOINT Invalid Watch endpoint.
     */
    String call(String method, Object arguments) {
        return dart.call("landatro/watch", method, arguments).toString();
    }

    /**
     * Connecting hw1 this way succeeds in later tests without connectHuaweiWear, unlike a bare
     * sendWatchMessage before authorization.
     */
    void connect(String transport, String token) {
        call("listWatchEndpoints", null);
        assertEquals("success true", call("connectWatchEndpoint", ep(transport, token)));
    }

    /** The onWatchEnvelope calls as "route payload delivery_id", once n have come (or after 300 ms when n is 0). */
    List<String> envelopes(int n) throws Exception {
        // When n is 0 the condition is false from the start, so the wait runs its full 300 ms and
        // late deliveries have time to show before a check that none came.
        Dart.until(() -> n > 0 && dart.received.stream().filter(s -> s.contains(" onWatchEnvelope ")).count() >= n, n > 0 ? 5000 : 300);
        List<String> calls = new ArrayList<>();
        for (String s : dart.received) {
            if (s.contains(" onWatchEnvelope ")) {
                // Each recorded call carries its arguments as JSON after the first brace;
                // delivery_id may be absent, and optString then leaves an empty last field, so a
                // plain message reads as w1, the payload and a trailing space.
                JSONObject o = new JSONObject(s.substring(s.indexOf('{')));
                calls.add(o.getString("route_token") + " " + o.getString("payload") + " " + o.optString("delivery_id"));
            }
        }
        return calls;
    }

    @Test
    public void listsBothTransportsAndSelectsTheConnectedWearNode() {
        String list = call("listWatchEndpoints", null);
        // w1 is marked selected although this test never calls selectWatchEndpoint.
        assertTrue(list, list.contains("{\"transport_id\":\"wear_data_layer\",\"route_token\":\"w1\",\"display_name\":\"Pixel Watch\",\"connected\":true,\"selected\":true}"));
        // The Huawei watch is listed as connected only once its receiver is registered.
        assertTrue(list, list.contains("{\"transport_id\":\"huawei_wear_engine\",\"route_token\":\"hw1\",\"display_name\":\"GT 4\",\"connected\":false,\"selected\":false}"));
        // The listing is also pushed to Dart as onWatchEndpointsChanged, and it is the first call
        // Dart receives here.
        assertTrue(dart.received.toString(), dart.received.get(0).startsWith("landatro/watch onWatchEndpointsChanged [{"));
    }

    /** A transport whose listing fails with the message. */
    static WatchTransport failing(String name, String message) {
        // The proxy answers getChannelName with name and treats any other method as one whose
        // first argument is a Kotlin callback, invoking it with an F6.h_2 box around a Result
        // failure that carries message.
        return (WatchTransport) Proxy.newProxyInstance(WatchTransport.class.getClassLoader(), new Class<?>[] {WatchTransport.class},
                (proxy, method, args) -> method.getName().equals("getChannelName") ? name : ((Function1) args[0]).invoke(new F6.h_2(ResultKt.createFailure(new IllegalStateException(message)))));
    }

    /** listWatchEndpoints' answer from a hub over these transports. */
    String listOver(WatchTransport... transports) {
        // A new hub over only the given transports, with its own single-thread executor.
        WatchEndpointManager hub = new WatchEndpointManager(dart.activity, Executors.newSingleThreadExecutor(), transports);
        Dart.Reply reply = new Dart.Reply();
        hub.queryEndpoints(new PendingCallHandler(dart.activity, reply, hub, 0));
        // The hub answers asynchronously, so reply.kind is polled for up to 5 s.
        Dart.until(() -> reply.kind != null, 5000);
        return reply.toString();
    }

    @Test
    public void listingFailsOnlyWhenEveryTransportFails() {
        // With every transport failing, the error carries the message of the first transport, not
        // the second.
        assertEquals("error WATCH_DISCOVERY_FAILED first", listOver(failing("a", "first"), failing("b", "second")));
        // One working Wear transport is enough for success, and w1 leads the list though the
        // failing transport was given first.
        String list = listOver(failing("a", "first"), new WearDataLayerTransport(dart.activity, Executors.newSingleThreadExecutor()));
        assertTrue(list, list.startsWith("success [{\"transport_id\":\"wear_data_layer\",\"route_token\":\"w1\""));
    }

    @Test
    public void selectionIsStoredAcrossRestartsAndCanBeCleared() {
        call("listWatchEndpoints", null);
        // w9 was never connected, so selecting it answers WATCH_SELECTION_FAILED.
        assertEquals("error WATCH_SELECTION_FAILED unknown Watch endpoint", call("selectWatchEndpoint", ep(WEAR, "w9")));
        assertTrue(call("selectWatchEndpoint", ep(HUAWEI, "hw1", "display_name", "GT 4")).contains("\"route_token\":\"hw1\""));
        // The new Dart acts as the restart: hw1 is still selected, display name included, and
        // reported as not connected since nothing connected it.
        dart = new Dart();
        assertTrue(call("getSelectedWatchEndpoint", null).contains("\"route_token\":\"hw1\",\"display_name\":\"GT 4\",\"connected\":false,\"selected\":true"));
        // Selecting null clears the choice, and a later listing does not bring a stored one back.
        assertEquals("success null", call("selectWatchEndpoint", null));
        call("listWatchEndpoints", null);
        assertEquals("success null", call("getSelectedWatchEndpoint", null));
    }

    @Test
    public void connectsAWearNodeOnlyWhileItIsConnected() {
        call("listWatchEndpoints", null);
        // An unknown node answers success false rather than an error.
        assertEquals("success false", call("connectWatchEndpoint", ep(WEAR, "w9")));
        assertEquals("success true", call("connectWatchEndpoint", ep(WEAR, "w1")));
        assertEquals("success true", call("isWatchConnected", null));
        assertEquals("success true", call("disconnectWatchEndpoint", ep(WEAR, "w1")));
    }

    @Test
    public void huaweiAuthorizationLetsSendsConnectAndDisconnectUnregisters() {
        // Without the explicit authorization a send does not connect.
        assertEquals("success false", call("sendWatchMessage", ep(HUAWEI, "hw1", "payload", "{\"type\":\"haptic\"}")));
        // connectHuaweiWear answers false yet records explicit_authorization_completed in the
        // landatro_watch preferences, after which the same send succeeds.
        assertEquals("success false", call("connectHuaweiWear", null));
        assertTrue(dart.activity.getSharedPreferences("landatro_watch", 0).getBoolean("explicit_authorization_completed", false));
        assertEquals("success true", call("sendWatchMessage", ep(HUAWEI, "hw1", "payload", "{\"type\":\"haptic\"}")));
        // That send registers a receiver for hw1 in HiWear.receivers, and the listing then reports
        // hw1 connected.
        assertTrue(HiWear.receivers.containsKey("hw1"));
        assertTrue(call("listWatchEndpoints", null).contains("\"route_token\":\"hw1\",\"display_name\":\"GT 4\",\"connected\":true"));
        // Disconnecting removes that receiver, and the same send answers false again.
        assertEquals("success true", call("disconnectWatchEndpoint", ep(HUAWEI, "hw1")));
        assertFalse(HiWear.receivers.containsKey("hw1"));
        assertEquals("success false", call("sendWatchMessage", ep(HUAWEI, "hw1", "payload", "{\"type\":\"haptic\"}")));
    }

    @Test
    public void aHuaweiResultFromBeforeCloseStartsNoSecondChain() {
        WearEngineChannel channel = new WearEngineChannel(dart.activity);
        Message message = new Message.Builder().setPayload(new byte[] {1}).build();
        PendingSend late = new PendingSend(HiWear.devices.get(0), message, r -> r);
        channel.sendQueue.add(new PendingSend(HiWear.devices.get(0), message, r -> r));
        // Set by hand so the channel looks mid-send when the late result arrives.
        channel.busy = true;
        // finishSend gets a fresh AtomicBoolean and a send other than the queued one; nothing
        // reaches the watch and the queued entry stays, so that result does not start draining the
        // queue.
        WearEngineChannel.finishSend(new AtomicBoolean(), late, channel, Boolean.TRUE);
        assertEquals(List.of(), Watch.received());
        assertEquals(1, channel.sendQueue.size());
    }

    @Test
    public void controlMessagesReachTheWatchOnTheirPathOrDescription() {
        connect(WEAR, "w1");
        // Wear picks the path from the type: time_sync_request goes on /time_sync and any other
        // type on /message.
        assertEquals("success true", call("sendWatchMessage", ep(WEAR, "w1", "payload", "{\"type\":\"time_sync_request\"}")));
        assertEquals("success true", call("sendWatchMessage", ep(WEAR, "w1", "payload", "{\"type\":\"other\"}")));
        connect(HUAWEI, "hw1");
        // Without an endpoint the selected one (the Huawei watch, just connected) is used.
        assertEquals("success true", call("sendWatchMessage", Map.of("payload", "{\"type\":\"state_update\"}")));
        // Huawei sends carry no path; the description is watch-wire/v1: plus the type, delivered
        // to the peer fingerprint's watch app.
        assertEquals(List.of("wear w1 message /time_sync {\"type\":\"time_sync_request\"}", "wear w1 message /message {\"type\":\"other\"}",
                HW1 + "watch-wire/v1:state_update {\"type\":\"state_update\"}"), Watch.received());
    }

    @Test
    public void bulkEnvelopesGoAsADataItemAndAsAFile() throws Exception {
        connect(WEAR, "w1");
        // Wear takes the bulk under the envelope key, while Huawei below takes it under payload.
        assertEquals("success true", call("sendWatchBulk", ep(WEAR, "w1", "envelope", Watch.bulk("b1", "match", "{\"p\":1}"))));
        String bulk = Watch.bulk("b2", "match", "{\"p\":2}");
        connect(HUAWEI, "hw1");
        assertEquals("success true", call("sendWatchBulk", ep(HUAWEI, "hw1", "payload", bulk)));
        List<String> got = Watch.received();
        assertTrue(got.get(0), got.get(0).startsWith("wear data item wear://phone/watch_inbox/b1 {"));
        JSONObject item = new JSONObject(got.get(0).substring(got.get(0).indexOf('{')));
        // byte_length 7 is the size of the payload {"p":1}, seven characters.
        assertEquals("[w1, {\"p\":1}, 7, watch-bulk/v1]", List.of(item.get("target_route_token"), item.get("payload_asset"), item.get("byte_length"), item.get("bulk_version")).toString());
        assertEquals(HW1 + "watch-bulk/v1 " + bulk, got.get(1));
        // The outbound Huawei file is removed from the cache folder once sent.
        assertEquals(0, new File(dart.activity.getCacheDir(), "watch_outbound/huawei").list().length);
        // Putting x in place of the first hex digit of the sha256 leaves a hash that no longer
        // matches, refused as a transport error.
        String badHash = bulk.replaceAll("\"sha256\":\"[0-9a-f]", "\"sha256\":\"x");
        assertEquals("error WATCH_TRANSPORT_FAILED sha256 mismatch", call("sendWatchBulk", ep(HUAWEI, "hw1", "payload", badHash)));
    }

    @Test
    public void pendingSyncAsksTheWatchAndTakesInWhatItsOutboxHolds() throws Exception {
        // w2 also holds an outbox item, yet only w1's p1 arrives, with its delivery id.
        Watch.wearOutbox("w1", "p1", "score", "{\"s\":1}");
        Watch.wearOutbox("w2", "p2", "score", "{\"s\":2}");
        connect(WEAR, "w1");
        assertEquals("success true", call("requestPendingSync", ep(WEAR, "w1")));
        connect(HUAWEI, "hw1");
        // With null arguments the request goes to the selected endpoint, hw1 after the last
        // connect.
        assertEquals("success true", call("requestPendingSync", null));
        String sync = "{\"type\":\"request_pending_sync\",\"protocol_version\":\"watch-wire\\/v1\"}";
        assertEquals(List.of("wear w1 message /request_pending_sync " + sync, HW1 + "watch-wire/v1:request_pending_sync " + sync), Watch.received());
        call("markFlutterReadyForWatchSync", null);
        assertEquals(List.of("w1 {\"s\":1} p1"), envelopes(1));
    }

    @Test
    public void inboundMessagesReachDartOnceItIsReady() throws Exception {
        connect(HUAWEI, "hw1");
        Watch.wearMessage("w1", "/dot_event", "{\"type\":\"dot_event\"}");
        Watch.wearDataItem("w1", "wb1", "score", "{\"a\":1}");
        // Waiting for both Wear items to queue keeps them ahead of the Huawei ones in the expected
        // order.
        Dart.until(() -> WearMessageService.pendingMessages.size() == 2, 5000);
        Watch.huaweiMessage("hw1", "{\"type\":\"score_event\"}");
        Watch.huaweiFile("hw1", Watch.bulk("hb1", "score", "{\"b\":2}"));
        // Nothing is delivered before Dart reports ready.
        assertEquals(List.of(), envelopes(0));
        assertEquals("success true", call("markFlutterReadyForWatchSync", null));
        // Messages get an empty delivery id, bulk items their bulk id (wb1, hb1), and delivery
        // follows arrival order.
        assertEquals(List.of("w1 {\"type\":\"dot_event\"} ", "w1 {\"a\":1} wb1", "hw1 {\"type\":\"score_event\"} ", "hw1 {\"b\":2} hb1"), envelopes(4));
        // The inbound cache folders are empty once everything is delivered.
        assertEquals(0, new File(dart.activity.getCacheDir(), "watch_inbound/wear").list().length);
        assertEquals(0, new File(dart.activity.getCacheDir(), "watch_inbound/huawei").list().length);
    }

    @Test
    public void nodeEventsListTheEndpointsAgain() {
        Watch.wearConnect("w2", "Second");
        // The service is told of the peer directly; the refreshed listing pushed to Dart then
        // includes w2.
        Watch.service().onPeerConnected(new zzib("w2", "Second"));
        assertTrue(Dart.until(() -> dart.received.toString().contains("\"route_token\":\"w2\""), 5000));
    }

    @Test
    public void theQueueKeepsUnder30ItemsAnd8MiB() throws Exception {
        WatchEndpoint watch = new WatchEndpoint(WEAR, "w1", "Wear OS", true);
        // 31 items into a queue capped at 30 drop the oldest, so the first left holds byte 1.
        for (int i = 0; i < 31; i++) {
            PendingQueue.enqueue(new PendingMessage(watch, new byte[] {(byte) i}, null));
        }
        assertEquals(30, WearMessageService.pendingMessages.size());
        assertEquals(1, WearMessageService.pendingMessages.peekFirst().payload[0]);
        // 5 MiB plus 4 MiB exceed the 8 MiB bound, so the older entries up to and including the 5
        // MiB file give way, leaving only the 4 MiB file, and the evicted file is deleted.
        File big = bulkFile(5 << 20);
        PendingQueue.enqueue(new PendingMessage(watch, null, big));
        PendingQueue.enqueue(new PendingMessage(watch, null, bulkFile(4 << 20)));
        assertEquals(1, WearMessageService.pendingMessages.size());
        assertEquals(4 << 20, WearMessageService.pendingBytes);
        assertFalse(big.exists());
    }

    /**
     * setLength alone sizes the file, so no data is written; only its length matters to the queue.
     */
    File bulkFile(int size) throws Exception {
        File file = File.createTempFile("bulk", ".bulk");
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }

    @Test
    public void aFailedDeliveryIsQueuedAgainUntilDartIsReadyAgain() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        BinaryMessenger.DartSide record = dart.messenger.dartSide;
        // The first onWatchEnvelope throws as a detached engine would; later calls go on to the
        // recording side.
        dart.messenger.dartSide = (channel, call, result) -> {
            if (call.method.equals("onWatchEnvelope") && calls.getAndIncrement() == 0) {
                throw new IllegalStateException("engine detached");
            }
            record.onMethodCall(channel, call, result);
        };
        Watch.wearMessage("w1", "/score_event", "{\"type\":\"score_event\"}");
        call("markFlutterReadyForWatchSync", null);
        // After that failure Dart is no longer marked ready and the message stays queued, so a
        // second ready call delivers it exactly once.
        assertTrue(Dart.until(() -> calls.get() == 1, 5000));
        assertEquals(List.of(), envelopes(0));
        assertEquals(1, WearMessageService.pendingMessages.size());
        assertFalse(WearMessageService.flutterReadyForWatchSync);
        call("markFlutterReadyForWatchSync", null);
        assertEquals(List.of("w1 {\"type\":\"score_event\"} "), envelopes(1));
    }

    @Test
    public void huaweiControlsNeedATypeAndUnder1KiB() {
        connect(HUAWEI, "hw1");
        String head = "{\"type\":\"haptic\",\"pad\":\"";
        // fits is exactly 1023 characters: the head, 1023 minus the head length minus 2 x's, and
        // the closing two; one more space makes 1024 and is refused.
        String fits = head + "x".repeat(1023 - head.length() - 2) + "\"}";
        assertEquals("success true", call("sendWatchMessage", ep(HUAWEI, "hw1", "payload", fits)));
        assertEquals("error WATCH_TRANSPORT_FAILED Huawei control must be <1KB", call("sendWatchMessage", ep(HUAWEI, "hw1", "payload", fits + " ")));
        assertEquals("error WATCH_TRANSPORT_FAILED control type is required", call("sendWatchMessage", ep(HUAWEI, "hw1", "payload", "{\"kind\":\"haptic\"}")));
        // Only the fitting control reached the watch.
        assertEquals(1, Watch.received().size());
    }

    @Test
    public void bulkPayloadsStayUnder4MiB() throws Exception {
        connect(HUAWEI, "hw1");
        // large is 4 MiB of x plus two quotes, 4,194,306 characters; the small payload below is
        // 4,194,301 plus 2, one under 4 MiB.
        String large = "\"" + "x".repeat(4 << 20) + "\"";
        assertEquals("error WATCH_TRANSPORT_FAILED Huawei bulk envelope required", call("sendWatchBulk", ep(HUAWEI, "hw1", "payload", Watch.bulk("l1", "big", large))));
        Watch.wearDataItem("w1", "l2", "big", large);
        Watch.huaweiFile("hw1", Watch.bulk("l3", "big", large));
        Watch.wearDataItem("w1", "s1", "small", "\"" + "x".repeat((4 << 20) - 3) + "\"");
        call("markFlutterReadyForWatchSync", null);
        // Only s1 reaches Dart; the oversized Wear item and Huawei file are dropped without a
        // delivery.
        assertEquals(List.of("s1"), envelopes(1).stream().map(e -> e.substring(e.lastIndexOf(' ') + 1)).collect(Collectors.toList()));
        // Nothing went to the watches, the refused Huawei bulk included.
        assertEquals(0, Watch.received().size());
    }

    @Test
    public void untrustedNodesAndUnlistedPathsAreIgnored() throws Exception {
        // w9 is not a connected node, and /unknown and /watch_status/extra are unlisted paths;
        // only the /watch_hello/1 message from w1 gets through.
        Watch.wearMessage("w9", "/dot_event", "{\"type\":\"dot_event\"}");
        Watch.wearMessage("w1", "/unknown", "{\"type\":\"dot_event\"}");
        Watch.wearMessage("w1", "/watch_status/extra", "{\"type\":\"status\"}");
        Watch.wearDataItem("w9", "u1", "score", "{\"u\":1}");
        Watch.service().onMessageReceived(new zzhk("/watch_hello/1", "{\"hi\":1}".getBytes(), "w1"));
        call("markFlutterReadyForWatchSync", null);
        assertEquals(List.of("w1 {\"hi\":1} "), envelopes(1));
        // A second 300 ms wait shows nothing more arrives later.
        assertEquals(List.of("w1 {\"hi\":1} "), envelopes(0));
    }

    @Test
    public void onlyAWellFormedPeerFingerprintPasses() {
        // The fingerprint a new channel holds passes; a trailing space, a changed hwwatch_ prefix
        // or 40 fewer characters each fail.
        String held = new WearEngineChannel(dart.activity).peerFingerprint;
        assertTrue(PeerFingerprints.isValidPeerFingerprint(held));
        assertFalse(PeerFingerprints.isValidPeerFingerprint(held + " "));
        assertFalse(PeerFingerprints.isValidPeerFingerprint(held.replace("hwwatch_", "watch_")));
        assertFalse(PeerFingerprints.isValidPeerFingerprint(held.substring(0, held.length() - 40)));
    }

    @Test
    public void badArgumentsAndTransportFailuresAnswerErrors() {
        // A missing or blank route_token both answer INVALID_ENDPOINT.
        assertEquals("error INVALID_ENDPOINT Invalid Watch endpoint", call("connectWatchEndpoint", Map.of("transport_id", WEAR)));
        assertEquals("error INVALID_ENDPOINT Invalid Watch endpoint", call("disconnectWatchEndpoint", ep(WEAR, " ")));
        assertEquals("error INVALID_PAYLOAD Watch payload is required", call("sendWatchMessage", ep(WEAR, "w1")));
        assertEquals("error INVALID_PAYLOAD Watch bulk envelope is required", call("sendWatchBulk", ep(WEAR, "w1")));
        // With no endpoint given and no connect made in this test, the send answers false, not an
        // error.
        assertEquals("success false", call("sendWatchMessage", Map.of("payload", "{\"type\":\"haptic\"}")));
        // w2 is not connected, so the Wear code TARGET_NODE_NOT_CONNECTED comes back inside the
        // transport error.
        String failed = call("sendWatchMessage", ep(WEAR, "w2", "payload", "{\"type\":\"haptic\"}"));
        assertTrue(failed, failed.startsWith("error WATCH_TRANSPORT_FAILED ") && failed.contains("TARGET_NODE_NOT_CONNECTED"));
        assertEquals("error WATCH_TRANSPORT_FAILED unknown Watch transport", call("sendWatchMessage", ep("pebble", "p1", "payload", "{}")));
    }
}
