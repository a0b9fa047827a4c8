/*
 * Packs many small deferred actions into one Function0, with an integer kind choosing the branch
 * that invoke runs on the stored target and argument. The branches cover several jobs: removing
 * camera availability callbacks, finding which dynamic ranges and sizes a camera and encoder can
 * both handle, answering method-channel calls, adding a muxer track, checking stream use cases and
 * AE frame-rate ranges, and handling HTTP/2 stream and settings events. Only branch 19 creates
 * another instance: it queues a kind 20 task, which the default branch runs to pass the merged
 * peer settings to the connection listener. Each branch casts target and argument to its own
 * types, so the constructor caller must pair a kind with matching objects.
 */
package app.camera;

import app.support.Checks;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.util.Range;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.media3.common.Format;

import app.landatro.channel.ContentAccessException;
import app.landatro.channel.WatchEndpoint;
import app.landatro.channel.WearEngineChannel;
import app.capture.CameraInfoHolder;
import app.capture.Capabilities;
import app.capture.StreamConfig;
import app.codec.FormatCatalog;
import app.codec.FormatProfile;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.common.DynamicRange;
import app.camera2.WatchEndpointManager;
import app.concurrent.TaskRunner;
import app.config.CameraConfig;
import app.container.MetadataItem;
import kotlin.Pair;
import app.core.Preconditions;
import kotlin.Unit;
import app.device.CameraProperties;
import app.http2.ErrorCode;
import app.http2.Http2Connection;
import app.http2.Http2Stream;
import app.http2.ReaderTask;
import app.http2.Settings;
import app.media.FormatUtils;
import app.media.MediaUtil;
import app.metadata.CameraMetadata;
import app.muxer.TrackBuilder;
import app.order.EntryOrder;
import app.platform.Platform;
import app.ranges.MimeRegistry;
import app.ranges.RangeEntry;
import app.ranges.RangeRegistry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import app.tracks.TrackEntry;
import app.tracks.TrackException;
import app.tracks.TrackSet;
import app.tracks.TrackTable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.video.Profiles;
import app.video.QueryRequest;
import app.video.QueryResult;
import app.video.SizeProfile;
import com.caldevan.landatro.MainActivity;

import io.flutter.plugin.common.MethodChannel;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Runs one of several deferred actions, selected by {@code kind}, on the given target and argument. */
public final class DispatchTask implements Function0 {
    /**
     * Picks the branch in invoke; kinds 0 to 19 have their own case, and any other value runs the
     * default settings-listener branch.
     */
    public final int kind;
    /**
     * Receiver or reply object for the branch; its runtime type must match the cast the chosen
     * case applies, or invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * Second input for the branch, cast per case like target; some branches accept null here (10
     * and 13).
     */
    public final Object argument;

    /**
     * Stores the three values unchecked; a wrong kind-to-type pairing only shows up later, when
     * invoke casts.
     */
    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Returns a branch-specific value (QueryResult, Integer track index, Boolean, Range or null),
     * and Unit for every branch that has no value of its own.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((BoundCallback) target).invoke((Signal) argument);
                break;
            case 1:
                ((CameraManager) target).unregisterAvailabilityCallback((VideoFrameTask) argument);
                break;
            case 2:
                // Same unregistration as kind 3, except the CameraManager is reached through the
                // session's manager field rather than passed directly.
                CameraSession session = (CameraSession) target;
                AvailabilityCallback callback = (AvailabilityCallback) argument;
                session.manager.unregisterAvailabilityCallback(callback);
                break;
            case 3:
                ((CameraManager) target).unregisterAvailabilityCallback((AvailabilityCallback) argument);
                break;
            case 4:
                FormatCatalog catalog = (FormatCatalog) target;
                QueryRequest request = (QueryRequest) argument;
                String mime = request.mime;
                Capabilities capabilities = request.capabilities;
                catalog.getClass();
                // With no profile for this mime, no dynamic range or size can be reported, so an
                // empty result is returned before the camera is queried.
                FormatProfile profile = FormatCatalog.findProfile(mime);
                if (profile == null) {
                    return new QueryResult();
                }
                Set capabilitySet = capabilities.getSupportedDynamicRanges();
                Intrinsics.checkNotNullExpressionValue(capabilitySet, "getSupportedDynamicRanges(...)");
                if (capabilitySet.isEmpty()) {
                    return new QueryResult();
                }
                // The result of this read is not used below; the ranges come from
                // MimeRegistry.rangeEntries instead.
                LinkedHashMap registered = RangeRegistry.profiles;
                Intrinsics.checkNotNullParameter(mime, "mime");
                String mimeTag = MimeRegistry.TAG;
                Set supported = new LinkedHashSet<>();
                // Keeps a dynamic range when at least one codec map under it lists a non-null set
                // for this mime; an empty set still adds nothing to the list, so the range stays
                // out.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) MimeRegistry.rangeEntries.getValue()).entrySet()) {
                    DynamicRange key = (DynamicRange) entry.getKey();
                    RangeEntry value = (RangeEntry) entry.getValue();
                    value.getClass();
                    ArrayList list = new ArrayList<>();
                    for (Map map : value.codecs.values()) {
                        Set set = (Set) map.get(mime);
                        if (set != null) {
                            list.addAll(set);
                        }
                    }
                    if (!list.isEmpty()) {
                        supported.add(key);
                    }
                }
                // Only ranges that both the camera and some codec support survive; if nothing
                // overlaps, an empty result is returned.
                Set dynamics = CollectionsKt.intersect(capabilitySet, supported);
                if (dynamics.isEmpty()) {
                    return new QueryResult();
                }
                List supportedResolutions = capabilities.getSupportedResolutions(34);
                Intrinsics.checkNotNullExpressionValue(supportedResolutions, "getSupportedResolutions(...)");
                // Presizes the hash set from the resolution count, so that membership checks in
                // the loop below are constant time.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(supportedResolutions, 12));
                HashSet sizes = new HashSet<>(capacity);
                CollectionsKt.toCollection(supportedResolutions, sizes);
                SizeProfile defaultProfile = Profiles.defaultProfile;
                List sizeProfiles = new ArrayList<>((Collection) Profiles.profileList);
                ArrayList sizeOnly = new ArrayList<>();
                // Keeps only SizeProfile instances, so other entries of the profile list never
                // reach the size matching.
                for (Object obj : sizeProfiles) {
                    if (obj instanceof SizeProfile) {
                        sizeOnly.add(obj);
                    }
                }
                List converted = new ArrayList<>();
                for (Object obj2 : sizeOnly) {
                    SizeProfile sizeProfile = (SizeProfile) obj2;
                    Iterable typicalSizes = sizeProfile.typicalSizes;
                    Intrinsics.checkNotNullExpressionValue(typicalSizes, "getTypicalSizes(...)");
                    // Takes the first typical size, in the profile's own order, that the camera
                    // lists and the encoder profile accepts; for example with typical sizes
                    // 1920x1080 then 1440x1080, and only 1440x1080 listed by the camera, 1440x1080
                    // is chosen.
                    Object firstMatching = null;
                    Iterator iterator = typicalSizes.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object size = iterator.next();
                        Size candidate = (Size) size;
                        if (sizes.contains(candidate) && profile.supportsSize(candidate.getWidth(), candidate.getHeight())) {
                            firstMatching = size;
                            break;
                        }
                    }
                    Size supported2 = (Size) firstMatching;
                    // A profile with no matching size yields no pair, so it is left out of the map
                    // rather than mapped to null.
                    Pair pair = supported2 != null ? new Pair(sizeProfile, supported2) : null;
                    if (pair != null) {
                        converted.add(pair);
                    }
                }
                // If several pairs had the same profile key, toMap keeps the last one.
                Map byEncoder = MapsKt.toMap(converted);
                if (byEncoder.isEmpty()) {
                    return new QueryResult();
                }
                // Both parts are non-empty here, since every empty case has already returned.
                return new QueryResult(dynamics, byEncoder);
            case 5:
                ((WearEngineChannel) target).fetchBondedDevices((Function1) argument);
                break;
            case 6:
                MethodChannel channel = (MethodChannel) target;
                List endpoints = (List) argument;
                // Pushes the new endpoint list to the channel side as an unsolicited call; no
                // reply is awaited.
                channel.invokeMethod("onWatchEndpointsChanged", endpoints);
                break;
            case 7:
                MethodChannel.Result reply = (MethodChannel.Result) target;
                WatchEndpointManager watchState = (WatchEndpointManager) argument;
                boolean holds = false;
                // Reads the selection and the endpoint map under the same lock, so both come from
                // one consistent snapshot.
                synchronized (watchState.lock) {
                    WatchEndpoint tracked = watchState.selectedEndpoint;
                    if (tracked != null) {
                        // The selected endpoint is used as a key; true needs it still present in
                        // the map and its stored entry marked connected, otherwise false is sent.
                        WatchEndpoint entry = (WatchEndpoint) ((LinkedHashMap) watchState.endpoints).get(tracked);
                        if (entry != null && entry.connected) {
                            holds = true;
                        }
                    }
                }
                reply.success(holds);
                break;
            case 8:
                MethodChannel.Result result = (MethodChannel.Result) target;
                FileNotFoundException failure = (FileNotFoundException) argument;
                // Reports a missing file as error code URI_NOT_FOUND, carrying the exception
                // message, which may be null.
                result.error("URI_NOT_FOUND", failure.getMessage(), null);
                break;
            case 9:
                MethodChannel.Result result2 = (MethodChannel.Result) target;
                SecurityException exposure = (SecurityException) argument;
                // A SecurityException while accessing the content is sent as URI_REVOKED with the
                // exception message.
                result2.error("URI_REVOKED", exposure.getMessage(), null);
                break;
            case 10:
                Pair outcome = (Pair) target;
                MethodChannel.Result saveReply = (MethodChannel.Result) argument;
                // A null pair means the save produced nothing and becomes a SAVE_FAILED error;
                // otherwise the first and second pair values are sent as the map keys uri and
                // outcome.
                if (outcome != null) {
                    saveReply.success(MapsKt.mapOf(new Pair("uri", outcome.getFirst()), new Pair("outcome", outcome.getSecond())));
                } else {
                    saveReply.error("SAVE_FAILED", "saveVideoToGallery returned null", null);
                }
                return Unit.INSTANCE;
            case 11:
                MethodChannel.Result status6 = (MethodChannel.Result) target;
                ContentAccessException accessFailure = (ContentAccessException) argument;
                // Forwards the exception's own code field as the channel error code, so callers
                // see whatever code the thrower chose.
                status6.error(accessFailure.code, accessFailure.getMessage(), null);
                break;
            case 12:
                Preconditions fetched = (Preconditions) target;
                MethodChannel.Result selectionReply = (MethodChannel.Result) argument;
                Object selectionResult = fetched.value;
                // The stored value holds either a failure or a success value; failureOf returns
                // the Throwable in the first case and null in the second.
                Throwable selectionFailure = Preconditions.failureOf(selectionResult);
                if (selectionFailure != null) {
                    String message = selectionFailure.getMessage();
                    // When the failure has no message, its simple class name is sent instead; a
                    // message-less IllegalStateException would report "IllegalStateException".
                    selectionReply.error("WATCH_SELECTION_FAILED", message != null ? message : selectionFailure.getClass().getSimpleName(), null);
                } else {
                    WatchEndpoint entry2 = (WatchEndpoint) selectionResult;
                    // A successful selection that produced no endpoint is answered with null
                    // rather than an error.
                    selectionReply.success(entry2 != null ? entry2.toMap(true) : null);
                }
                return Unit.INSTANCE;
            case 13:
                MethodChannel.Result currentReply = (MethodChannel.Result) target;
                WatchEndpoint current = (WatchEndpoint) argument;
                // Sends the endpoint converted by toMap(true), or null when no endpoint is given.
                currentReply.success(current != null ? current.toMap(true) : null);
                break;
            case 14:
                MethodChannel.Result proxyReply = (MethodChannel.Result) target;
                MainActivity requester = (MainActivity) argument;
                requester.getClass();
                String httpPropHost = System.getProperty("http.proxyHost");
                // A host that is null, empty or only whitespace is reported as null, so the caller
                // never gets a blank host string.
                if (httpPropHost != null && !StringsKt.isBlank(httpPropHost)) {
                } else {
                    httpPropHost = null;
                }
                String httpPropPort = System.getProperty("http.proxyPort");
                // A port that is not a valid integer becomes null instead of throwing; "8080"
                // gives 8080, and "80a" gives null.
                Integer httpPort = httpPropPort != null ? StringsKt.toIntOrNull(httpPropPort) : null;
                String httpsPropHost = System.getProperty("https.proxyHost");
                if (httpsPropHost != null && !StringsKt.isBlank(httpsPropHost)) {
                } else {
                    httpsPropHost = null;
                }
                String httpsPropPort = System.getProperty("https.proxyPort");
                Integer httpsPort = httpsPropPort != null ? StringsKt.toIntOrNull(httpsPropPort) : null;
                Pair[] baseEntries = {new Pair("httpProxyHost", httpPropHost), new Pair("httpProxyPort", httpPort), new Pair("httpsProxyHost", httpsPropHost), new Pair("httpsProxyPort", httpsPort)};
                Object vpnService = requester.getSystemService("connectivity");
                // If the connectivity service is missing or of another type, the VPN scan is
                // skipped and vpnActive stays false.
                ConnectivityManager connectivity = null;
                if (vpnService instanceof ConnectivityManager) {
                    connectivity = (ConnectivityManager) vpnService;
                }
                boolean vpnActive = false;
                if (connectivity != null) {
                    Network[] allNetworks = connectivity.getAllNetworks();
                    Intrinsics.checkNotNullExpressionValue(allNetworks, "getAllNetworks(...)");
                    // Stops at the first network reporting the VPN transport; networks whose
                    // capabilities come back null are skipped.
                    for (Network network : allNetworks) {
                        NetworkCapabilities capabilities2 = connectivity.getNetworkCapabilities(network);
                        // transport 4 is NetworkCapabilities.TRANSPORT_VPN
                        if (capabilities2 != null && capabilities2.hasTransport(4)) {
                            vpnActive = true;
                            break;
                        }
                    }
                }
                // Reply map has five keys: four proxy entries copied from baseEntries, whose
                // values may be null, plus the vpnActive flag.
                proxyReply.success(MapsKt.mapOf(new Pair(baseEntries[0].getFirst(), baseEntries[0].getSecond()), new Pair(baseEntries[1].getFirst(), baseEntries[1].getSecond()), new Pair(baseEntries[2].getFirst(), baseEntries[2].getSecond()), new Pair(baseEntries[3].getFirst(), baseEntries[3].getSecond()), new Pair("vpnActive", vpnActive)));
                break;
            case 15:
                TrackBuilder trackBuilder = (TrackBuilder) target;
                MediaFormat format = (MediaFormat) argument;
                androidx.appcompat.widget.MuxerHolder builder = (androidx.appcompat.widget.MuxerHolder) trackBuilder.holder;
                Intrinsics.checkNotNull(builder);
                TrackSet trackSet = (TrackSet) builder.trackSet;
                // Tracks may only be added before the muxer holder is finished; afterwards the
                // state check throws.
                Checks.checkState(!builder.finished);
                try {
                    // The default of negative Float.MAX_VALUE marks the capture-rate key as
                    // absent, so metadata is only written when the format carries a rate.
                    float captureRate = FormatUtils.getFloat(format, "capture-rate", -3.4028235E38f);
                    if (captureRate != -3.4028235E38f) {
                        String mediaTag = MediaUtil.TAG;
                        int bits = Float.floatToIntBits(captureRate);
                        // capture rate stored as the big-endian bytes of the float
                        byte[] bytes = {(byte) (bits >> 24), (byte) (bits >> 16), (byte) (bits >> 8), (byte) bits};
                        // Writes the rate as a four-byte metadata item under the key
                        // com.android.capture.fps, with the value 23 given as the item's last
                        // argument.
                        trackSet.addMetadata(new MetadataItem("com.android.capture.fps", bytes, 0, 23));
                    }
                    Format sampleFormat = FormatUtils.toFormat(format);
                    TrackTable table = trackSet.table;
                    // Track indices come from a per-set counter that is read, then incremented, so
                    // the first track gets 0, the next 1, and so on.
                    int i2 = trackSet.nextIndex;
                    trackSet.nextIndex = i2 + 1;
                    table.getClass();
                    TrackEntry record = new TrackEntry(i2, sampleFormat);
                    table.entries.add(record);
                    List list2 = table.entries;
                    // The shared table list is re-sorted after every insert, so its order follows
                    // EntryOrder(7) and not insertion order; the set's own entries list keeps
                    // insertion order.
                    Collections.sort(list2, new EntryOrder(7));
                    trackSet.entries.add(record);
                    // The caller receives the new track's index as an Integer.
                    return Integer.valueOf(i2);
                } catch (TrackException e) {
                    // The checked TrackException is rethrown unchecked, because invoke() declares
                    // no exceptions.
                    throw new RuntimeException(e);
                }
            case 16:
                CameraProperties properties = (CameraProperties) target;
                List configs = (List) argument;
                CameraInfoHolder unused = CameraConfig.defaultInfo;
                CameraMetadata cameraMetadata = properties.metadata;
                Intrinsics.checkNotNullParameter(cameraMetadata, "cameraMetadata");
                boolean fits = false;
                // Before API 33 the stream use-case key is not queried and the answer is always
                // false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    CameraCharacteristics.Key key2 = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                    Intrinsics.checkNotNullExpressionValue(key2, "SCALER_AVAILABLE_STREAM_USE_CASES");
                    long[] supportedUseCases = (long[]) ((CharacteristicsMetadata) cameraMetadata).get(key2);
                    // A null or empty list of supported use cases also gives false, whatever
                    // configs contain.
                    if (supportedUseCases != null && supportedUseCases.length != 0) {
                        HashSet supported3 = new HashSet<>();
                        // Boxes each use case into a set, so each config's lookup is a hash check
                        // rather than an array scan.
                        for (long useCase : supportedUseCases) {
                            supported3.add(Long.valueOf(useCase));
                        }
                        // true only when every config's use case is supported
                        Iterator iterator2 = configs.iterator();
                        while (true) {
                            // Running out of configs without a miss means all passed, so an empty
                            // configs list with a non-empty supported list gives true.
                            if (!iterator2.hasNext()) {
                                fits = true;
                                break;
                            }
                            if (!supported3.contains(((StreamConfig) iterator2.next()).spec.getStreamUseCase())) {
                                break;
                            }
                        }
                    }
                }
                return fits;
            case 17:
                CameraMetadata metadata2 = (CameraMetadata) target;
                AeFpsRangeLegacyQuirk quirk = (AeFpsRangeLegacyQuirk) argument;
                CameraCharacteristics.Key key3 = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
                Intrinsics.checkNotNullExpressionValue(key3, "CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES");
                Range[] ranges = (Range[]) ((CharacteristicsMetadata) metadata2).get(key3);
                quirk.getClass();
                // A camera that reports no AE target frame-rate ranges yields null.
                if (ranges == null || ranges.length == 0) {
                    return null;
                }
                Range range = null;
                for (Range candidateRange : ranges) {
                    Integer high = (Integer) candidateRange.getUpper();
                    Integer low = (Integer) candidateRange.getLower();
                    // Bounds of 1000 or more are divided by 1000 and truncated, so a reported
                    // range of 15000 to 30000 becomes 15 to 30, while 7 to 30 is left as it is.
                    if (((Integer) candidateRange.getUpper()).intValue() >= 1000) {
                        high = Integer.valueOf((int) (((Integer) candidateRange.getUpper()).intValue() / 1000.0d));
                    }
                    if (((Integer) candidateRange.getLower()).intValue() >= 1000) {
                        low = Integer.valueOf((int) (((Integer) candidateRange.getLower()).intValue() / 1000.0d));
                    }
                    Range converted2 = new Range<>(low, high);
                    Integer upper = (Integer) converted2.getUpper();
                    // Among converted ranges with upper bound exactly 30, the one with the
                    // smallest lower bound wins; given 15-30, 30-30 and 7-30, the result is 7-30,
                    // and with no upper bound of 30 the result is null.
                    if (upper != null && upper.intValue() == 30 && (range == null || ((Integer) converted2.getLower()).intValue() < ((Integer) range.getLower()).intValue())) {
                        range = converted2;
                    }
                }
                return range;
            case 18:
                Http2Connection slotConnection = (Http2Connection) target;
                Http2Stream rejected = (Http2Stream) argument;
                try {
                    // Hands the new stream to the connection's listener; the stream variable is
                    // named rejected, but the code does not show it being refused.
                    slotConnection.listener.onStream(rejected);
                } catch (IOException e2) {
                    // A listener IOException is logged with the connection name at level 4, then
                    // the stream is closed with PROTOCOL_ERROR; an IOException thrown by that
                    // close is dropped.
                    Platform.current.log("Http2Connection.Listener failure for " + slotConnection.connectionName, 4, e2);
                    try {
                        rejected.close(ErrorCode.PROTOCOL_ERROR, e2);
                    } catch (IOException e3) {
                    }
                }
                return Unit.INSTANCE;
            case 19:
                ReaderTask settingsTask = (ReaderTask) target;
                Settings merged = (Settings) argument;
                // Holds the merged settings in a Ref so that the queued kind 20 task reads the
                // same object that becomes peerSettings.
                Ref.ObjectRef peerSettings = new Ref.ObjectRef();
                Http2Connection writerConnection = settingsTask.connection;
                Http2Stream[] affected = null;
                long delta = 0;
                // Takes the writer lock before the connection lock, so that no frame is written
                // between changing peerSettings and acknowledging the new settings.
                synchronized (writerConnection.writer) {
                    synchronized (writerConnection) {
                        Settings prior = writerConnection.peerSettings;
                        Settings combined = new Settings();
                        // Starts from the previous peer settings and overlays the newly received
                        // ones, so values the peer did not resend are kept.
                        combined.merge(prior);
                        combined.merge(merged);
                        peerSettings.element = combined;
                        // The change in initial window size is applied to every open stream below;
                        // going from 65535 to 1048576 gives a delta of 983041.
                        delta = (long) ((Settings) peerSettings.element).initialWindowSize() - prior.initialWindowSize();
                        Object affectedTargets = null;
                        // Streams are copied to an array only when the window changed and streams
                        // exist, so they can be updated after the locks are released.
                        if (delta != 0 && !writerConnection.streams.isEmpty()) {
                            affectedTargets = writerConnection.streams.values().toArray(new Http2Stream[0]);
                        }
                        affected = (Http2Stream[]) affectedTargets;
                        Settings resolved = (Settings) peerSettings.element;
                        Intrinsics.checkNotNullParameter(resolved, "<set-?>");
                        writerConnection.peerSettings = resolved;
                        // The listener is told on its own task queue, named after the connection,
                        // so it does not run while either lock is held.
                        TaskRunner.execute(writerConnection.settingsListenerQueue, writerConnection.connectionName + " onSettings", new DispatchTask(20, writerConnection, peerSettings));
                    }
                    try {
                        // The merged settings are applied to the writer and acknowledged; an
                        // IOException here closes the whole connection with PROTOCOL_ERROR.
                        writerConnection.writer.applyAndAckSettings((Settings) peerSettings.element);
                    } catch (IOException e4) {
                        ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                        writerConnection.close(protocolError, protocolError, e4);
                    }
                }
                if (affected != null) {
                    for (Http2Stream affectedStream : affected) {
                        synchronized (affectedStream) {
                            // The delta may be negative and can push a stream's write window below
                            // zero; waiting writers are woken only when the window grew.
                            affectedStream.writeWindow += delta;
                            if (delta > 0) {
                                affectedStream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // Reached by the kind 20 task queued in branch 19, and by any other kind without a
                // case; it reads the settings from the shared Ref at run time.
                Http2Connection notifyingConnection = (Http2Connection) target;
                Ref.ObjectRef notified = (Ref.ObjectRef) argument;
                notifyingConnection.listener.onSettings(notifyingConnection, (Settings) notified.element);
                break;
        }
        return Unit.INSTANCE;
    }
}
