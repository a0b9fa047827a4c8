/*
 * Bundles many unrelated callbacks into one final class whose instances carry an integer kind and
 * two untyped references, cast on each call to whatever that callback needs. Methods serving
 * several purposes switch on kind, while the rest ignore it and read first and second directly.
 * The callbacks cover camera capture and GL renderer setup through completer-based futures,
 * loading and deleting stored events on a database, and turning batches of player events into
 * platform playback metrics. They also cover health-service remote calls, keyset decryption,
 * FFmpeg session completion, and Flutter method-channel handlers for watch messaging and screen
 * orientation. A caller must pair each kind with first and second of the matching types, or the
 * cast at dispatch throws ClassCastException.
 */
package app.callbacks;

import android.content.pm.ActivityInfo;
import kotlin.jvm.internal.Ref;
import app.camera.BoundFunctionRef;
import app.camera.DispatchTask;

import keysets.KeysetDecrypter;

import crypto.AssociatedData;
import crypto.KeyCipher;

import kotlin.collections.CollectionsKt;

import errors.ErrorInfo;

import app.camera2.CameraRuntime;
import app.camera2.ForwardingImageReader;
import app.camera2.InitTask;
import app.camera2.RenderConfig;
import app.camera2.SurfaceTarget;
import app.camera2.TaskRunner;
import app.camera2.TransformationInfo;
import app.camera2.TransformationInfoListener;
import app.camera2.WatchEndpointManager;

import imaging.CaptureConfig;
import imaging.CaptureRequest;
import imaging.ImageAvailableListener;
import imaging.ImageReaderProxy;
import imaging.NoOpTask;

import media.DrmUuids;
import media.EventFlags;
import media.MediaTimeline;
import media.ParserException;
import media.PlaybackFailure;
import media.Player;
import media.TrackGroupInfo;
import media.TrackInfo;

import futures.AsyncFunction;
import futures.FutureUtils;
import futures.ImmediateFailedFuture;

import capture.MetadataImageReader;
import capture.PipelineRef;

import util.Consumer;
import util.IterationFinishedEvent;
import util.ListenerEvent;
import util.NetworkMonitor;
import util.ReportTask;
import util.Util;

import kotlin.ResultKt;

import app.support.CompleterFutures;
import app.support.IndexChecks;

import datasource.CleartextException;
import datasource.ContentTypeException;
import datasource.FileException;
import datasource.HttpStatusException;
import datasource.NetworkException;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.os.RemoteException;
import android.os.SystemClock;
import android.provider.Settings;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.OrientationEventListener;

import androidx.health.platform.client.impl.DeleteDataCallback;
import androidx.health.platform.client.impl.FilterGrantedPermissionsCallback;
import androidx.health.platform.client.impl.GetChangesCallback;
import androidx.health.platform.client.impl.GetChangesTokenCallback;
import androidx.health.platform.client.impl.ReadDataRangeCallback;
import androidx.health.platform.client.permission.Permission;
import androidx.health.platform.client.proto.L0_2;
import androidx.health.platform.client.proto.d1;
import androidx.health.platform.client.proto.f1_2;
import androidx.health.platform.client.request.DeleteDataRequest;
import androidx.health.platform.client.request.GetChangesRequest;
import androidx.health.platform.client.request.GetChangesTokenRequest;
import androidx.health.platform.client.request.ReadDataRangeRequest;
import androidx.health.platform.client.request.RequestContext;
import androidx.media3.common.DrmInitData;

import app.dispatch.AnalyticsCollector;
import app.dispatch.AnalyticsReceiver;
import app.dispatch.EventSnapshot;
import app.dispatch.MetricsBuilders;
import app.dispatch.MetricsCompat;
import app.dispatch.MetricsListener;
import app.dispatch.PipelineHolder;
import app.dispatch.PlaybackSession;
import app.dispatch.SessionManager;

import audio.AudioInitException;
import audio.AudioWriteException;

import com.antonkarpenko.ffmpegkit.FFmpegSession;
import com.antonkarpenko.ffmpegkit.FFmpegSessionCompleteCallback;
import com.caldevan.landatro.MainActivity;
import com.caldevan.landatro.WearMessageService;
import com.huawei.wearengine.device.Device;

import coroutines.DeferredJob;
import coroutines.Job;

import app.landatro.channel.BoolReply;
import app.landatro.channel.ChannelReply;
import app.landatro.channel.DeviceOrientationListener;
import app.landatro.channel.MethodResultHandler;
import app.landatro.channel.PendingCallHandler;
import app.landatro.channel.PendingQueue;
import app.landatro.channel.ResultErrorReplier;
import app.landatro.channel.WatchEndpoint;
import app.landatro.channel.WatchTransport;
import app.landatro.channel.WearEngineChannel;
import app.tasks2.TaskRunnable;
import app.camera3.MultiStepCallback;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import calls.RemoteCall;

import org.json.JSONException;

import source.MediaLoadData;
import source.MediaPeriodId;
import source.MediaSourceListener;

import collect.ChainedFunction;
import collect.ListCursor;

import concurrent.Completer;
import concurrent.FutureResolver;

import tasks.ListenableFuture;
import tasks.ResultFuture;

import renderer.GlRenderer;
import renderer.SnapshotResolver;
import renderer.SurfaceProcessor;

import effects.DualSurfaceProcessor;

import pipeline.CaptureSession;

import handlers.MappingFunction;

import persistence.EventStore;
import persistence.MetadataEntry;
import persistence.MetricsStore;
import persistence.PersistedEvent;
import persistence.StoreConfig;
import persistence.StoreFunction;

import transport.EventContext;
import transport.EventPayload;

import events.Priority;

import kotlin.text.StringsKt;
import app.pipeline.TaggedHolder;

import support.EventBuilder;
import support.ValueHolder;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

import keyset.EncryptedKeyset;

import playback.RendererFailure;

import drm.DrmSessionException;
import drm.KeysExpiredException;
import drm.UnsupportedDrmException;

import codec.CodecFailure;
import codec.DecoderException;

import health.HealthService;

import client.HealthClient;

import gl.GlChecks;
import gl.InputFormat;

import scheduling.EventUploader;

import logging.DropReason;

import work.CancelFlag;
import work.DirectExecutor;

import workers.ForegroundUpdate;

import core.Preconditions;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import sync.CriticalSection;


/**
 * Which kind reaches which branch: transform uses 20 for a chained mapping and any other value for
 * event loading; onImageAvailable uses 3 and otherwise the metadata reader; call uses 25 to 28 and
 * otherwise get-changes; execute uses 22 and otherwise drop recording; attachCompleter uses 2, 4,
 * 5, 6, 9 and 10 and otherwise a job; onMethodCall uses 16 and otherwise orientation. Methods with
 * no switch never read kind, so only first and second decide their behaviour.
 */
public final class TaskDispatcher implements FutureResolver, ImageAvailableListener, TransformationInfoListener, ListenerEvent, IterationFinishedEvent, AsyncFunction, f6.a_2, f6.b_2, MethodChannel.MethodCallHandler, FFmpegSessionCompleteCallback, Consumer, RemoteCall, CriticalSection, StoreFunction, KeysetDecrypter {
    /**
     * Chooses the branch in the switching methods; it is final and set once by a constructor, so
     * one instance always takes the same branch.
     */
    public final int kind;
    /**
     * The two bound arguments are stored as Object, so no type check happens until a callback
     * casts them; first and second must hold the types that the callback for this kind expects.
     */
    public final Object first;
    public final Object second;

    /**
     * General constructor: the caller picks kind and must supply first and second of the types
     * that kind's branch casts to, because nothing is checked here.
     */
    public TaskDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        // The incoming value is only the completion signal of the previous step; the cast accepts
        // null, which is the usual value for a Void result.
        Void ignored = (Void) obj;
        CaptureRequest request = (CaptureRequest) this.first;
        ArrayList configs = (ArrayList) this.second;
        PipelineHolder holder = (PipelineHolder) request.owner;
        // Only the first config in the list is read; when it has no quality option the default 100
        // is used, and when it has no rotation option below, 0 is used.
        Integer quality = (Integer) ((CaptureConfig) configs.get(0)).options.retrieve(CaptureConfig.OPTION_QUALITY, 100);
        // Checks the boxed option value before it is unboxed, so a null stored under the key fails
        // here with a clear NullPointerException instead of inside intValue.
        Objects.requireNonNull(quality);
        int qualityValue = quality.intValue();
        Integer rotation = (Integer) ((CaptureConfig) configs.get(0)).options.retrieve(CaptureConfig.OPTION_ROTATION, 0);
        Objects.requireNonNull(rotation);
        int rotationValue = rotation.intValue();
        // The pipeline is read when the future is built, so a capture that arrives before the
        // session has a pipeline fails at once rather than waiting for it.
        PipelineRef pipelineRef = ((CaptureSession) holder.session).pipeline;
        if (pipelineRef != null) {
            // CompleterFutures.create runs the resolver with a completer, and FutureUtils.wrap
            // adapts the result to ListenableFuture so it can be chained like the failed case
            // below.
            return FutureUtils.wrap(CompleterFutures.create(new SnapshotResolver((SurfaceProcessor) pipelineRef.processor, qualityValue, rotationValue)));
        }
        // Returning an already failed future, instead of throwing, lets a caller chaining this
        // function handle the failure through its normal future path.
        return new ImmediateFailedFuture(1, new Exception("Failed to take picture: pipeline is not ready."));
    }

    /**
     * Fixes kind 9, which attachCompleter treats as initializing the GL renderer of a single
     * surface processor with this render config.
     */
    public TaskDispatcher(SurfaceProcessor processor, RenderConfig config) {
        this.kind = 9;
        Map map = Collections.EMPTY_MAP;
        this.first = processor;
        this.second = config;
    }

    /**
     * Fixes kind 10, the dual-processor twin of kind 9; attachCompleter runs the same
     * initialization steps on the dual processor.
     */
    public TaskDispatcher(DualSurfaceProcessor processor, RenderConfig config) {
        this.kind = 10;
        Map map = Collections.EMPTY_MAP;
        this.first = processor;
        this.second = config;
    }

    /**
     * Fixes kind 6: attachCompleter later runs the producer on this executor and completes the
     * completer with its outcome.
     */
    public TaskDispatcher(Executor executor, Function0 producer) {
        this.kind = 6;
        this.first = executor;
        // The producer is stored through a FunctionBase cast and cast back to Function0 in
        // attachCompleter, so it must implement both types or the constructor throws
        // ClassCastException.
        this.second = (FunctionBase) producer;
    }

    @Override
    public Object transform(Object obj) {
        switch (this.kind) {
            // Unwraps the chained function to its inner mapping function and returns that
            // function's result unchanged.
            case 20:
                return ((MappingFunction) ((ChainedFunction) this.first).inner.function).transform(obj);
            // Event loading: events matching the context's own priority come first, any remaining
            // batch capacity is filled from the other priorities, and then metadata rows are
            // attached to the loaded events.
            default:
                EventStore store = (EventStore) this.first;
                EventContext context = (EventContext) this.second;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                StoreConfig config = store.config;
                // The first load uses the full batch size, so when the context's own priority
                // already fills the batch the loop below stops at its first non-matching priority.
                List<PersistedEvent> events = store.loadEvents(database, context, config.loadBatchSize);
                // Other priorities are tried in enum declaration order. Example: batch size 100
                // and 60 events at the context priority leaves 40 for the next priority; if that
                // returns 40, remaining becomes 0 and every later priority is skipped.
                for (Priority priority : Priority.values()) {
                    if (priority != context.priority) {
                        // Recomputed on each pass from the growing list, so the total never
                        // exceeds loadBatchSize provided each loadEvents call honours the limit it
                        // is given.
                        int remaining = config.loadBatchSize - events.size();
                        if (remaining <= 0) {
                            break;
                        }
                        // Builds a context equal to the original except for priority: backend name
                        // and extras are copied and only tertiary is replaced by the priority
                        // being tried.
                        TaggedHolder contextBuilder = EventContext.builder();
                        contextBuilder.setBackendName(context.backendName);
                        // Rejects a null priority before it is stored, so the built context never
                        // carries a null priority.
                        if (priority == null) {
                            throw new NullPointerException("Null priority");
                        }
                        contextBuilder.tertiary = priority;
                        contextBuilder.secondary = context.extras;
                        events.addAll(store.loadEvents(database, contextBuilder.build(), remaining));
                    }
                }
                // Maps each event id to the set of metadata entries read for it; an event with no
                // rows never gets a key, which lets the merge below leave it untouched.
                HashMap metadataById = new HashMap();
                // Builds a comma-separated IN clause from the loaded ids. Example: ids 3, 7 and 9
                // give "event_id IN (3,7,9)"; the check below adds a comma after every id except
                // the last.
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i = 0; i < events.size(); i++) {
                    sb.append(events.get(i).id);
                    if (i < events.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                // Only three columns are requested, in the order that the reads below depend on:
                // column 0 is the event id, column 1 the name and column 2 the value.
                Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
                try {
                    while (query.moveToNext()) {
                        long eventId = query.getLong(0);
                        // The boxed long key used for lookup equals the one stored by put, so
                        // every row for the same event lands in the same set.
                        Set set = (Set) metadataById.get(eventId);
                        if (set == null) {
                            set = new HashSet();
                            metadataById.put(eventId, set);
                        }
                        set.add(new MetadataEntry(query.getString(1), query.getString(2)));
                    }
                } finally {
                    query.close();
                }
                // A ListIterator lets each event be replaced in place, so the result keeps the
                // load order, with the context's own priority first.
                ListIterator listIterator = events.listIterator();
                while (listIterator.hasNext()) {
                    PersistedEvent event = (PersistedEvent) listIterator.next();
                    long eventId = event.id;
                    // Events without metadata stay as loaded; only events with rows are rebuilt.
                    if (!metadataById.containsKey(eventId)) {
                        continue;
                    } else {
                        EventPayload payload = event.payload;
                        // Payloads are rebuilt rather than changed: toBuilder starts from the
                        // stored payload and each metadata entry is added before a new payload is
                        // built.
                        EventBuilder eventBuilder = payload.toBuilder();
                        for (MetadataEntry entry : (Set<MetadataEntry>) metadataById.get(eventId)) {
                            eventBuilder.addMetadata(entry.key, entry.value);
                        }
                        // The replacement keeps the original id and context, so callers can still
                        // match events to their database rows.
                        listIterator.set(new PersistedEvent(eventId, event.context, eventBuilder.build()));
                    }
                }
                // The returned list is the same one built above, now holding events enriched with
                // metadata.
                return events;
        }
    }

    @Override
    public void apply(FFmpegSession session) {
        AtomicBoolean failed = (AtomicBoolean) this.first;
        String outputPath = (String) this.second;
        // A session counts as failed only when its return code is neither success nor cancel. The
        // flag is never reset here, so a true value set earlier by another holder of the same
        // AtomicBoolean also leads to the step below.
        if (!session.getReturnCode().isValueSuccess() && !session.getReturnCode().isValueCancel()) {
            failed.set(true);
            if (session.getFailStackTrace() == null) {
                String allLogs = session.getAllLogsAsString();
                Intrinsics.checkNotNullExpressionValue(allLogs, "getAllLogsAsString(...)");
                int length = allLogs.length();
                int tailLength = 600;
                if (tailLength > length) {
                    tailLength = length;
                }
                allLogs = allLogs.substring(length - tailLength);
                Intrinsics.checkNotNullExpressionValue(allLogs, "substring(...)");
            }
        }

        // Only after a failure is the output opened for writing and closed, so a reader still
        // waiting on a pipe that FFmpeg never opened sees end of stream. A finished or cancelled
        // session's output is left as it is. IOException is ignored.
        if (!failed.get()) {
            // The flag is read again instead of reusing the local result, so a failure recorded on
            // this AtomicBoolean by any holder takes the same path.
            return;
        }
        try {
            // FileOutputStream without append mode creates the file or truncates a regular file at
            // that path to zero length before close.
            new FileOutputStream(outputPath).close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Decrypts the keyset's bytes with the bound cipher, using the bound associated data's bytes
     * as the second input; whatever the cipher returns is the result, and its
     * GeneralSecurityException propagates to the caller.
     */
    public Object decrypt(EncryptedKeyset encryptedKeyset) throws GeneralSecurityException {
        KeyCipher cipher = (KeyCipher) this.first;
        AssociatedData associatedData = (AssociatedData) this.second;
        // Both byte arrays are fetched on each call, so a change to the keyset or to the
        // associated data between calls is picked up.
        return cipher.decrypt(encryptedKeyset.getBytes(), associatedData.toBytes());
    }

    @Override
    public void accept(Object obj) {
        ValueHolder holder = (ValueHolder) this.first;
        // The holder's value must be a MediaPeriodId, since it is cast to one in the call that
        // follows.
        MediaLoadData loadData = (MediaLoadData) this.second;
        ((MediaSourceListener) obj).onMediaData(holder.code, (MediaPeriodId) holder.value, loadData);
    }

    @Override
    public void invoke(Object obj) {
        EventSnapshot snapshot = (EventSnapshot) this.first;
        MediaLoadData loadData = (MediaLoadData) this.second;
        MetricsListener listener = (MetricsListener) ((AnalyticsReceiver) obj);
        // The getClass calls on the listener, format and period id throw NullPointerException
        // early if any is null, before any field is read.
        listener.getClass();
        MediaPeriodId periodId = snapshot.periodId;
        // Load data with no media period is dropped, because a session id cannot be looked up
        // without one.
        if (periodId == null) {
            return;
        }
        androidx.media3.common.b_2 format = loadData.format;
        format.getClass();
        int selectionReason = loadData.selectionReason;
        SessionManager sessionManager = listener.sessionManager;
        MediaTimeline timeline = snapshot.timeline;
        periodId.getClass();
        // Packs the format, the selection reason as the code and the session id for this timeline
        // and period, which is what the track-change reporting later reads.
        ValueHolder holder = new ValueHolder(format, selectionReason, sessionManager.getSessionId(timeline, periodId));
        // Routes by track type: 1 goes to audio, 3 to text, 0 and 2 fall through to video, and any
        // other value returns without storing anything.
        int trackType = loadData.trackType;
        if (trackType != 0) {
            if (trackType == 1) {
                listener.pendingAudioFormat = holder;
                return;
            }
            if (trackType != 2) {
                if (trackType != 3) {
                    return;
                }
                listener.pendingTextFormat = holder;
                return;
            }
        }
        // Reached for track type 0 as well as 2. Example: trackType 0 skips the outer if and sets
        // pendingVideoFormat, just as trackType 2 does after the inner checks.
        listener.pendingVideoFormat = holder;
    }

    @Override
    public void onIterationFinished(Object obj, EventFlags events) {
        AnalyticsCollector collector = (AnalyticsCollector) this.first;
        Player player = (Player) this.second;
        AnalyticsReceiver receiver = (AnalyticsReceiver) obj;
        SparseArray collectedSnapshots = collector.eventSnapshots;
        // Copies the collector's snapshot for each flagged type into a local array sized to the
        // flag count, so every later step in this batch reads the same snapshots.
        SparseArray snapshots = new SparseArray<>(events.flags.size());
        for (int index = 0; index < events.flags.size(); index++) {
            SparseBooleanArray flags = events.flags;
            IndexChecks.checkIndex(index, flags.size());
            int eventType = flags.keyAt(index);
            EventSnapshot snapshot = (EventSnapshot) collectedSnapshots.get(eventType);
            // Every flagged type must have a snapshot in the collector; a missing one throws
            // NullPointerException here before any session is touched.
            snapshot.getClass();
            snapshots.append(eventType, snapshot);
        }
        MetricsListener listener = (MetricsListener) receiver;
        listener.getClass();
        // An empty batch does nothing at all: no sessions change and no metrics events are posted.
        if (events.flags.size() != 0) {
            int index = 0;
            while (true) {
                int size = events.flags.size();
                // Reset to 1 on every pass, so a value cleared by the type 11 branch never carries
                // over to the next event type.
                int autoTransition = 1;
                if (index >= size) {
                    break;
                }
                SparseBooleanArray flags = events.flags;
                IndexChecks.checkIndex(index, flags.size());
                int eventType = flags.keyAt(index);
                EventSnapshot snapshot = (EventSnapshot) snapshots.get(eventType);
                snapshot.getClass();
                // Type 0 swaps in the snapshot's timeline. A session is kept only when
                // updateTimeline succeeds and the session is not finished; otherwise it is
                // removed, cleared if it was current, and reported as finished only if it had been
                // created.
                if (eventType == 0) {
                    SessionManager manager = listener.sessionManager;
                    // Session map and current id are changed only while holding the manager's
                    // lock, so these updates do not interleave with other synchronized work on the
                    // same manager.
                    synchronized (manager) {
                        manager.listener.getClass();
                        MediaTimeline previousTimeline = manager.timeline;
                        manager.timeline = snapshot.timeline;
                        // Removal goes through the iterator, the only way to drop map entries
                        // during the loop without ConcurrentModificationException.
                        Iterator iterator = manager.sessions.values().iterator();
                        while (iterator.hasNext()) {
                            PlaybackSession session = (PlaybackSession) iterator.next();
                            // Passes where the session maps onto the new timeline and is still
                            // running skip the removal below.
                            if (session.updateTimeline(previousTimeline, manager.timeline) && !session.isFinished(snapshot)) {
                                continue;
                            }
                            iterator.remove();
                            if (session.id.equals(manager.currentSessionId)) {
                                manager.clearCurrent(session);
                            }
                            if (session.created) {
                                manager.listener.onSessionFinished(snapshot, session.id);
                            }
                        }
                        // Runs after the pruning, so refreshSessions works only with sessions that
                        // survived the timeline change.
                        manager.refreshSessions(snapshot);
                    }
                } else if (eventType == 11) {
                    // Type 11 prunes every session that the snapshot reports as finished, using
                    // the listener's last discontinuity reason to decide autoTransition.
                    SessionManager manager = listener.sessionManager;
                    int discontinuityReason = listener.lastDiscontinuityReason;
                    synchronized (manager) {
                        manager.listener.getClass();
                        // A nonzero discontinuity reason clears autoTransition for this pass; only
                        // a reason of 0 leaves it at 1.
                        if (discontinuityReason != 0) {
                            autoTransition = 0;
                        }
                        Iterator iterator = manager.sessions.values().iterator();
                        while (iterator.hasNext()) {
                            PlaybackSession session = (PlaybackSession) iterator.next();
                            // Unlike type 0, no timeline mapping happens here; only sessions
                            // finished at this snapshot are removed.
                            if (session.isFinished(snapshot)) {
                                iterator.remove();
                                boolean isCurrent = session.id.equals(manager.currentSessionId);
                                if (isCurrent) {
                                    manager.clearCurrent(session);
                                }
                                // Finished callbacks go only to sessions that were created, so
                                // sessions that never started are dropped without notice.
                                if (session.created) {
                                    if (autoTransition != 0 && isCurrent) {
                                        boolean active = session.active;
                                    }
                                    manager.listener.onSessionFinished(snapshot, session.id);
                                }
                            }
                        }
                        manager.refreshSessions(snapshot);
                    }
                } else {
                    // All other event types only ask the manager to update its sessions from the
                    // snapshot.
                    listener.sessionManager.updateSessions(snapshot);
                }
                index++;
            }
            // One timestamp serves every metric event posted for this batch, so their relative
            // times agree.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // SparseBooleanArray.get returns false for a key that is absent, so each check of this
            // kind is true only when that event type is in the batch.
            if (events.flags.get(0)) {
                EventSnapshot snapshot = (EventSnapshot) snapshots.get(0);
                snapshot.getClass();
                if (listener.metricsBuilder != null) {
                    listener.updateTimeline(snapshot.timeline, snapshot.periodId);
                }
            }
            // On a type 2 event with an active metrics builder, searches the tracks for DRM init
            // data; without a builder the search is skipped entirely.
            if (events.flags.get(2) && listener.metricsBuilder != null) {
                ListCursor groupCursor = player.getTracks().groups.listIterator(0);
                DrmInitData drmInitData;
                // Groups are visited in order and, within a group, only selected tracks are
                // checked; the first selected format with a non-null r ends the whole search
                // through the labelled break.
                search: while (true) {
                    if (!groupCursor.hasNext()) {
                        drmInitData = null;
                        break;
                    }
                    TrackGroupInfo groupInfo = (TrackGroupInfo) groupCursor.next();
                    for (int trackIndex = 0; trackIndex < groupInfo.length; trackIndex++) {
                        if (groupInfo.selected[trackIndex]) {
                            drmInitData = groupInfo.group.formats[trackIndex].r;
                            if (drmInitData != null) {
                                break search;
                            }
                        }
                    }
                }
                // The DRM type is written only when some selected format carried init data;
                // otherwise the builder keeps whatever DRM type it already had.
                if (drmInitData != null) {
                    PlaybackMetrics.Builder metricsBuilder = (PlaybackMetrics.Builder) listener.metricsBuilder;
                    int schemeIndex = 0;
                    while (true) {
                        int drmType;
                        // Entries are scanned from index 0 up to d; the first whose UUID equals
                        // DrmUuids.WIDEVINE gives 3, PLAYREADY gives 2 and CLEARKEY gives 6. Other
                        // UUIDs are skipped, and when none match the loop ends with 1.
                        if (schemeIndex < drmInitData.d) {
                            UUID schemeUuid = drmInitData.a[schemeIndex].b;
                            if (schemeUuid.equals(DrmUuids.WIDEVINE)) {
                                drmType = 3;
                            } else if (schemeUuid.equals(DrmUuids.PLAYREADY)) {
                                drmType = 2;
                            } else {
                                if (!schemeUuid.equals(DrmUuids.CLEARKEY)) {
                                    schemeIndex++;
                                    continue;
                                }
                                drmType = 6;
                            }
                        } else {
                            // Reached after the scan passes the last entry without a match; the
                            // value is still written once before the loop breaks.
                            drmType = 1;
                        }
                        MetricsCompat.setDrmType(metricsBuilder, drmType);
                        break;
                    }
                }
            }
            // Flag 1011 raises audioUnderruns by exactly one per batch, since flags record only
            // the presence of an event type and not how many times it occurred.
            if (events.flags.get(1011)) {
                listener.audioUnderruns++;
            }
            // A pending error is turned into an error code and sub-code, posted as one playback
            // error event and then cleared; with no pending error this whole block is skipped.
            PlaybackFailure error = listener.pendingError;
            int state;
            if (error == null) {
                // This 13 is only the default for the playback-state step further down, where it
                // survives only when the listener is errored and not joining; every branch below
                // sets 13 too.
                state = 13;
            } else {
                int errorCode = error.errorCode;
                Context context = listener.context;
                // afterEnd is 1 only when the listener's last state was 4; it affects only the
                // content-type and parser branch below, choosing 10 instead of 11.
                int afterEnd = listener.lastState == 4 ? 1 : 0;
                ErrorInfo errorInfo;
                // Error code 1001 is checked before the cause, so it always maps to 20 with
                // sub-code 0, whatever the cause is.
                if (errorCode == 1001) {
                    errorInfo = new ErrorInfo(20, 0, 4);
                    state = 13;
                } else {
                    int formatSupport;
                    int rendererError;
                    // Only a RendererFailure supplies renderer details: rendererError becomes 1
                    // when its type is 1, and formatSupport is copied. Any other failure uses 0
                    // for both, which turns off the renderer checks in the non-IO branch.
                    if (error instanceof RendererFailure) {
                        RendererFailure rendererFailure = (RendererFailure) error;
                        if (rendererFailure.type == 1) {
                            rendererError = 1;
                        } else {
                            rendererError = 0;
                        }
                        formatSupport = rendererFailure.formatSupport;
                    } else {
                        formatSupport = 0;
                        rendererError = 0;
                    }
                    // The cause is required; a pending error with no cause throws
                    // NullPointerException here.
                    Throwable cause = error.getCause();
                    cause.getClass();
                    // IOException causes are classified by data-source type; all other causes go
                    // to the renderer, decoder, audio and crypto checks in the else branch.
                    if (cause instanceof IOException) {
                        if (!(cause instanceof HttpStatusException)) {
                            // ContentTypeException and ParserException share one result: code 10
                            // when afterEnd is set and 11 otherwise, both with sub-code 0.
                            if (!(cause instanceof ContentTypeException) && !(cause instanceof ParserException)) {
                                boolean networkFailure = cause instanceof NetworkException;
                                // NetworkException and CleartextException take the network branch;
                                // every other IOException reaches the checks that start with error
                                // code 1002.
                                if (!networkFailure && !(cause instanceof CleartextException)) {
                                    // Error code 1002 is checked before the DRM and file cause
                                    // checks, so an IOException with that code always maps to 21.
                                    if (errorCode == 1002) {
                                        errorInfo = new ErrorInfo(21, 0, 4);
                                        state = 13;
                                    } else if (cause instanceof DrmSessionException) {
                                        Throwable drmCause = cause.getCause();
                                        drmCause.getClass();
                                        if (drmCause instanceof MediaDrm.MediaDrmStateException) {
                                            // The diagnostic text is parsed into a number, which
                                            // becomes the sub-code, and Util.drmErrorCode of that
                                            // number selects the main code in the switch below.
                                            int diagnosticCode = Util.parseDiagnosticCode(((MediaDrm.MediaDrmStateException) drmCause).getDiagnosticInfo());
                                            int drmErrorCode;
                                            // 6002 gives 24, 6003 gives 28, 6004 gives 25, 6005
                                            // gives 26 and any other value gives 27. Example: a
                                            // result of 6004 yields ErrorInfo(25, diagnosticCode,
                                            // 4).
                                            switch (Util.drmErrorCode(diagnosticCode)) {
                                                case 6002:
                                                    drmErrorCode = 24;
                                                    break;
                                                case 6003:
                                                    drmErrorCode = 28;
                                                    break;
                                                case 6004:
                                                    drmErrorCode = 25;
                                                    break;
                                                case 6005:
                                                    drmErrorCode = 26;
                                                    break;
                                                default:
                                                    drmErrorCode = 27;
                                                    break;
                                            }
                                            errorInfo = new ErrorInfo(drmErrorCode, diagnosticCode, 4);
                                        } else if (drmCause instanceof MediaDrmResetException) {
                                            errorInfo = new ErrorInfo(27, 0, 4);
                                        } else if (drmCause instanceof NotProvisionedException) {
                                            errorInfo = new ErrorInfo(24, 0, 4);
                                        } else if (drmCause instanceof DeniedByServerException) {
                                            errorInfo = new ErrorInfo(29, 0, 4);
                                        } else if (drmCause instanceof UnsupportedDrmException) {
                                            errorInfo = new ErrorInfo(23, 0, 4);
                                        } else if (drmCause instanceof KeysExpiredException) {
                                            errorInfo = new ErrorInfo(28, 0, 4);
                                        } else {
                                            errorInfo = new ErrorInfo(30, 0, 4);
                                        }
                                        state = 13;
                                    } else if (cause instanceof FileException
                                            && cause.getCause() instanceof FileNotFoundException) {
                                        // Entered only for a FileException whose cause is a
                                        // FileNotFoundException. The errno one level further down
                                        // decides the code: EACCES gives 32, and anything else,
                                        // including no errno cause, gives 31.
                                        Throwable fileCause = cause.getCause();
                                        fileCause.getClass();
                                        Throwable errnoCause = fileCause.getCause();
                                        // The instanceof test also covers a null cause, so a
                                        // missing errno falls to 31 without throwing.
                                        if (errnoCause instanceof ErrnoException
                                                && ((ErrnoException) errnoCause).errno == OsConstants.EACCES) {
                                            errorInfo = new ErrorInfo(32, 0, 4);
                                        } else {
                                            errorInfo = new ErrorInfo(31, 0, 4);
                                        }
                                        state = 13;
                                    } else {
                                        // Any IOException not matched above maps to 9 with
                                        // sub-code 0.
                                        errorInfo = new ErrorInfo(9, 0, 4);
                                        state = 13;
                                    }
                                } else if (NetworkMonitor.getInstance(context).getNetworkType() != 1) {
                                    // Reached when the monitor reports a network type other than
                                    // 1. An UnknownHostException cause gives 6 and a
                                    // SocketTimeoutException gives 7; a NetworkException of type 1
                                    // gives 4, and everything else gives 8.
                                    Throwable networkCause = cause.getCause();
                                    if (networkCause instanceof UnknownHostException) {
                                        errorInfo = new ErrorInfo(6, 0, 4);
                                        state = 13;
                                    } else if (networkCause instanceof SocketTimeoutException) {
                                        errorInfo = new ErrorInfo(7, 0, 4);
                                        state = 13;
                                    } else if (networkFailure && ((NetworkException) cause).type == 1) {
                                        errorInfo = new ErrorInfo(4, 0, 4);
                                        state = 13;
                                    } else {
                                        errorInfo = new ErrorInfo(8, 0, 4);
                                        state = 13;
                                    }
                                } else {
                                    // When the monitor reports network type 1, the cause is not
                                    // inspected further and the code is 3.
                                    errorInfo = new ErrorInfo(3, 0, 4);
                                    state = 13;
                                }
                            } else {
                                // The choice between 10 and 11 depends only on afterEnd, that is
                                // on whether the last recorded state was 4.
                                errorInfo = new ErrorInfo(afterEnd != 0 ? 10 : 11, 0, 4);
                                state = 13;
                            }
                        } else {
                            // The HTTP response code becomes the sub-code. Example: a 404 status
                            // yields ErrorInfo(5, 404, 4).
                            int responseCode = ((HttpStatusException) cause).responseCode;
                            errorInfo = new ErrorInfo(5, responseCode, 4);
                            state = 13;
                        }
                    } else {
                        // Preset to 24 so that the crypto switch below can break on 6002 and keep
                        // it, giving the same 6002 result as the DRM session path.
                        int drmErrorCode = 24;
                        // The renderer checks come before the cause checks, so a renderer failure
                        // with formatSupport 0 or 1 yields 35, and with 3 yields 15, even when its
                        // cause is a decoder or codec exception.
                        if (rendererError != 0 && (formatSupport == 0 || formatSupport == 1)) {
                            errorInfo = new ErrorInfo(35, 0, 4);
                            state = 13;
                        } else if (rendererError != 0 && formatSupport == 3) {
                            errorInfo = new ErrorInfo(15, 0, 4);
                            state = 13;
                        } else if (rendererError == 0 || formatSupport != 2) {
                            // The decoder's diagnostic text is parsed into the sub-code while the
                            // main code stays 13.
                            if (cause instanceof DecoderException) {
                                int diagnosticCode = Util.parseDiagnosticCode(((DecoderException) cause).diagnosticInfo);
                                state = 13;
                                errorInfo = new ErrorInfo(13, diagnosticCode, 4);
                            } else {
                                state = 13;
                                // CodecFailure supplies its own error code as the sub-code;
                                // OutOfMemoryError shares code 14 but with sub-code 0.
                                if (cause instanceof CodecFailure) {
                                    int codecErrorCode = ((CodecFailure) cause).errorCode;
                                    errorInfo = new ErrorInfo(14, codecErrorCode, 4);
                                } else if (cause instanceof OutOfMemoryError) {
                                    errorInfo = new ErrorInfo(14, 0, 4);
                                } else if (cause instanceof AudioInitException) {
                                    AudioInitException initException = (AudioInitException) cause;
                                    errorInfo = new ErrorInfo(17, 0, 4);
                                } else if (cause instanceof AudioWriteException) {
                                    int writeErrorCode = ((AudioWriteException) cause).errorCode;
                                    errorInfo = new ErrorInfo(18, writeErrorCode, 4);
                                } else if (cause instanceof MediaCodec.CryptoException) {
                                    // The crypto exception's error code is both the sub-code and
                                    // the input to the same DRM mapping used for session errors.
                                    int cryptoErrorCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                                    switch (Util.drmErrorCode(cryptoErrorCode)) {
                                        case 6002:
                                            break;
                                        case 6003:
                                            drmErrorCode = 28;
                                            break;
                                        case 6004:
                                            drmErrorCode = 25;
                                            break;
                                        case 6005:
                                            drmErrorCode = 26;
                                            break;
                                        default:
                                            drmErrorCode = 27;
                                            break;
                                    }
                                    // Example: a crypto error whose mapping returns 6003 sets
                                    // drmErrorCode to 28 and yields ErrorInfo(28, cryptoErrorCode,
                                    // 4).
                                    errorInfo = new ErrorInfo(drmErrorCode, cryptoErrorCode, 4);
                                } else {
                                    // Any other non-IO cause maps to 22 with sub-code 0.
                                    errorInfo = new ErrorInfo(22, 0, 4);
                                }
                            }
                        } else {
                            // Reached only for a renderer failure of type 1 with formatSupport 2.
                            errorInfo = new ErrorInfo(23, 0, 4);
                            state = 13;
                        }
                    }
                }
                // The event time is measured from the listener's start time; the exception object
                // itself is attached to the event alongside both codes.
                PlaybackErrorEvent errorEvent = MetricsBuilders.newPlaybackErrorEvent().setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs)
                        .setErrorCode(errorInfo.errorCode).setSubErrorCode(errorInfo.subErrorCode).setException(error).build();
                // Reporting is handed to the listener's executor, so this callback does not wait
                // for the metrics service.
                listener.executor.execute(new ReportTask(14, listener, errorEvent));
                listener.dirty = true;
                // Clearing the pending error after posting ensures that each error is reported
                // once, not again with the next batch.
                listener.pendingError = null;
            }
            // When the track set changes and contains at least one video, audio or text track,
            // every missing type that still has a current format is cleared and reported with a
            // null format. With none of these three types present, nothing is cleared.
            if (events.flags.get(2)) {
                TrackInfo tracks = player.getTracks();
                boolean hasVideo = tracks.hasType(2);
                boolean hasAudio = tracks.hasType(1);
                boolean hasText = tracks.hasType(3);
                if (hasVideo || hasAudio || hasText) {
                    // The first argument of reportTrackChange names the track slot as used
                    // throughout this method: 1 is video, 0 is audio and 2 is text.
                    if (!hasVideo && !Objects.equals(listener.currentVideoFormat, null)) {
                        int reason = listener.currentVideoFormat == null ? 1 : 0;
                        listener.currentVideoFormat = null;
                        listener.reportTrackChange(1, elapsedRealtime, null, reason);
                    }
                    if (!hasAudio && !Objects.equals(listener.currentAudioFormat, null)) {
                        int reason = listener.currentAudioFormat == null ? 1 : 0;
                        listener.currentAudioFormat = null;
                        listener.reportTrackChange(0, elapsedRealtime, null, reason);
                    }
                    if (!hasText && !Objects.equals(listener.currentTextFormat, null)) {
                        int reason = listener.currentTextFormat == null ? 1 : 0;
                        listener.currentTextFormat = null;
                        listener.reportTrackChange(2, elapsedRealtime, null, reason);
                    }
                }
            }
            // A pending video format is reported only when canReport allows it and the format's v
            // differs from -1; otherwise it stays pending for a later batch.
            if (listener.canReport(listener.pendingVideoFormat)) {
                ValueHolder pending = listener.pendingVideoFormat;
                androidx.media3.common.b_2 format = (androidx.media3.common.b_2) pending.value;
                if (format.v != -1) {
                    int selectionReason = pending.code;
                    if (!Objects.equals(listener.currentVideoFormat, format)) {
                        // A first format with selection reason 0 is reported with reason 1; in
                        // every other case the recorded selection reason is used. Example: a first
                        // video format with reason 0 reports 1, and a later change with reason 3
                        // reports 3.
                        int reason = listener.currentVideoFormat == null && selectionReason == 0 ? 1 : selectionReason;
                        listener.currentVideoFormat = format;
                        listener.reportTrackChange(1, elapsedRealtime, format, reason);
                    }
                    // Cleared even when the format equals the current one, so an unchanged format
                    // is consumed without a report.
                    listener.pendingVideoFormat = null;
                }
            }
            // Audio and text follow the video rule without the v check, so any reportable pending
            // format is compared, reported if different, and cleared.
            if (listener.canReport(listener.pendingAudioFormat)) {
                ValueHolder pending = listener.pendingAudioFormat;
                androidx.media3.common.b_2 format = (androidx.media3.common.b_2) pending.value;
                int selectionReason = pending.code;
                if (!Objects.equals(listener.currentAudioFormat, format)) {
                    int reason = listener.currentAudioFormat == null && selectionReason == 0 ? 1 : selectionReason;
                    listener.currentAudioFormat = format;
                    listener.reportTrackChange(0, elapsedRealtime, format, reason);
                }
                // As with video, the pending audio format is consumed whether or not a report was
                // sent.
                listener.pendingAudioFormat = null;
            }
            if (listener.canReport(listener.pendingTextFormat)) {
                ValueHolder pending = listener.pendingTextFormat;
                androidx.media3.common.b_2 format = (androidx.media3.common.b_2) pending.value;
                int selectionReason = pending.code;
                if (!Objects.equals(listener.currentTextFormat, format)) {
                    int reason = listener.currentTextFormat == null && selectionReason == 0 ? 1 : selectionReason;
                    listener.currentTextFormat = format;
                    listener.reportTrackChange(2, elapsedRealtime, format, reason);
                }
                listener.pendingTextFormat = null;
            }
            // The network type is re-read on every batch, even one with no network-related event,
            // so a change is caught at the next batch.
            int networkType;
            // Converts the monitor's network type to the metrics value: 0 to 0, 1 to 9, 2 to 2, 3
            // to 4, 4 to 5, 5 to 6, 7 to 3, 9 to 8 and 10 to 7; any other value, including 6 and
            // 8, becomes 1.
            switch (NetworkMonitor.getInstance(listener.context).getNetworkType()) {
                case 0:
                    networkType = 0;
                    break;
                case 1:
                    networkType = 9;
                    break;
                case 2:
                    networkType = 2;
                    break;
                case 3:
                    networkType = 4;
                    break;
                case 4:
                    networkType = 5;
                    break;
                case 5:
                    networkType = 6;
                    break;
                case 7:
                    networkType = 3;
                    break;
                case 9:
                    networkType = 8;
                    break;
                case 10:
                    networkType = 7;
                    break;
                default:
                    networkType = 1;
                    break;
            }
            // A network event is posted only when the converted type differs from the last one
            // reported, and the stored value is updated first.
            if (networkType != listener.networkType) {
                listener.networkType = networkType;
                NetworkEvent networkEvent = MetricsBuilders.newNetworkEvent().setNetworkType(networkType).setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs)
                        .build();
                listener.executor.execute(new ReportTask(13, listener, networkEvent));
            }
            // joining is only ever cleared here, once the player leaves playback state 2; nothing
            // in this method sets it back to true.
            if (player.getPlaybackState() != 2) {
                listener.joining = false;
            }
            // errored is cleared whenever the player has no error. It is set only when an error
            // exists and flag 10 is in the batch; an error with no flag 10 leaves the previous
            // value.
            if (player.getError() == null) {
                listener.errored = false;
            } else if (events.flags.get(10)) {
                listener.errored = true;
            }
            // Derives the new state: joining gives 5; errored (and not joining) keeps the 13
            // default; player state 4 gives 11; player states 2 and 3 depend on playWhenReady and
            // suppression; other states give 12 or keep the previous state.
            int playbackState = player.getPlaybackState();
            if (listener.joining) {
                state = 5;
            } else if (!listener.errored) {
                if (playbackState == 4) {
                    state = 11;
                } else {
                    state = 12;
                    // For player state 2 the previous listener state matters: 0, 2 or 12 give 2.
                    // Otherwise not playing when ready gives 7, a suppression reason gives 10, and
                    // anything else gives 6.
                    if (playbackState == 2) {
                        int currentState = listener.playbackState;
                        // Example: previous state 3, playWhenReady true and suppression 0 gives 6;
                        // previous state 12 gives 2 whatever playWhenReady is.
                        if (currentState != 0 && currentState != 2 && currentState != 12) {
                            if (!player.getPlayWhenReady()) {
                                state = 7;
                            } else if (player.getSuppressionReason() != 0) {
                                state = 10;
                            } else {
                                state = 6;
                            }
                        } else {
                            state = 2;
                        }
                    } else if (playbackState == 3) {
                        if (!player.getPlayWhenReady()) {
                            state = 4;
                        } else if (player.getSuppressionReason() != 0) {
                            state = 9;
                        } else {
                            state = 3;
                        }
                    } else if (playbackState != 1 || listener.playbackState == 0) {
                        // Player state 1 with a nonzero previous state keeps the 12 set above;
                        // every other player state reaching here keeps the previous listener state
                        // unchanged.
                        state = listener.playbackState;
                    }
                }
            }
            // A state event is posted and dirty is set only when the derived state differs from
            // the stored one, so repeated batches in the same state post nothing.
            if (listener.playbackState != state) {
                listener.playbackState = state;
                listener.dirty = true;
                PlaybackStateEvent stateEvent = MetricsBuilders.newPlaybackStateEvent().setState(listener.playbackState).setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs)
                        .build();
                listener.executor.execute(new ReportTask(16, listener, stateEvent));
            }
            // Flag 1028 ends every session: the current one is cleared first, then every session
            // is removed, and those that were created are reported as finished.
            if (events.flags.get(1028)) {
                SessionManager manager = listener.sessionManager;
                EventSnapshot snapshot = (EventSnapshot) snapshots.get(1028);
                snapshot.getClass();
                synchronized (manager) {
                    // The current id must name a session still in the map, because the getClass on
                    // the lookup throws NullPointerException otherwise.
                    String currentSessionId = manager.currentSessionId;
                    if (currentSessionId != null) {
                        PlaybackSession current = manager.sessions.get(currentSessionId);
                        current.getClass();
                        manager.clearCurrent(current);
                    }
                    // All sessions are removed through the iterator, so the map is empty
                    // afterwards; finished callbacks are skipped when the manager has no listener.
                    Iterator iterator = manager.sessions.values().iterator();
                    while (iterator.hasNext()) {
                        PlaybackSession session = (PlaybackSession) iterator.next();
                        iterator.remove();
                        if (session.created) {
                            MetricsListener sessionListener = manager.listener;
                            if (sessionListener != null) {
                                sessionListener.onSessionFinished(snapshot, session.id);
                            }
                        }
                    }
                }
                // Both exits end the batch with the same result; flag 1028 is simply the last step
                // handled.
                return;
            }
            return;
        }
    }

    @Override
    public void onImageAvailable(ImageReaderProxy reader) {
        switch (this.kind) {
            // Kind 3 binds a ForwardingImageReader; the getClass call rejects a null reader before
            // the listener is called.
            case 3: {
                ForwardingImageReader imageReader = (ForwardingImageReader) this.first;
                ImageAvailableListener availableListener = (ImageAvailableListener) this.second;
                imageReader.getClass();
                availableListener.onImageAvailable(imageReader);
                return;
            }
            // Every other kind binds a MetadataImageReader and forwards it in exactly the same
            // way.
            default: {
                MetadataImageReader imageReader = (MetadataImageReader) this.first;
                ImageAvailableListener availableListener = (ImageAvailableListener) this.second;
                imageReader.getClass();
                availableListener.onImageAvailable(imageReader);
                return;
            }
        }
    }

    @Override
    public void call(HealthService service, ResultFuture future) throws RemoteException {
        switch (this.kind) {
            // Kind 25 requests a changes token, wrapping the bound request object in
            // GetChangesTokenRequest first.
            case 25: {
                HealthClient client = (HealthClient) this.first;
                f1_2 tokenRequest = (f1_2) this.second;
                service.getChangesToken(client.getRequestContext(), new GetChangesTokenRequest(tokenRequest), new GetChangesTokenCallback(future));
                return;
            }
            // Kind 26 passes the bound delete request as it is, with a callback that reports to
            // the future.
            case 26: {
                HealthClient client = (HealthClient) this.first;
                DeleteDataRequest deleteDataRequest = (DeleteDataRequest) this.second;
                service.deleteData(client.getRequestContext(), deleteDataRequest, new DeleteDataCallback(future));
                return;
            }
            // Kind 27 converts each bound permission value into a Permission and asks the service
            // which of them are granted.
            case 27: {
                HealthClient client = (HealthClient) this.first;
                Iterable permissions = (Set) this.second;
                RequestContext requestContext = client.getRequestContext();
                // collectionSizeOrDefault presizes the list to the collection's size, or to 10
                // when the iterable is not a Collection.
                ArrayList permissionList = new ArrayList(CollectionsKt.collectionSizeOrDefault(permissions, 10));
                for (L0_2 permission : (Iterable<L0_2>) permissions) {
                    permissionList.add(new Permission(permission));
                }
                // The converted list is passed as a set, and the callback completes the future
                // with the service's answer.
                service.filterGrantedPermissions(requestContext,
                        CollectionsKt.toSet(permissionList),
                        new FilterGrantedPermissionsCallback(future));
                return;
            }
            case 28: {
                HealthClient client = (HealthClient) this.first;
                ReadDataRangeRequest readDataRangeRequest = (ReadDataRangeRequest) this.second;
                service.readDataRange(client.getRequestContext(), readDataRangeRequest, new ReadDataRangeCallback(future));
                return;
            }
            // Every other kind requests changes, wrapping the bound request object in
            // GetChangesRequest.
            default: {
                HealthClient client = (HealthClient) this.first;
                d1 changesRequest = (d1) this.second;
                service.getChanges(client.getRequestContext(), new GetChangesRequest(changesRequest), new GetChangesCallback(future));
                return;
            }
        }
    }

    @Override
    public void onTransformationInfo(TransformationInfo info) {
        SurfaceProcessor processor = (SurfaceProcessor) this.first;
        SurfaceTarget target = (SurfaceTarget) this.second;
        processor.getClass();
        // Starting from DEFAULT means that info without a camera transform always switches back to
        // DEFAULT, even on a camera that supports YUV.
        InputFormat inputFormat = InputFormat.DEFAULT;
        if (target.camera.supportsYuv() && info.cameraTransform) {
            inputFormat = InputFormat.YUV;
        }
        GlRenderer glRenderer = processor.glRenderer;
        // The renderer's initialized flag and its GL thread are both checked before any field is
        // changed.
        GlChecks.checkInitialized(glRenderer.initialized, true);
        GlChecks.checkThread(glRenderer.glThread);
        // The program is rebuilt only when the format actually changes, so repeated info with the
        // same result costs no GL work.
        if (glRenderer.inputFormat != inputFormat) {
            glRenderer.inputFormat = inputFormat;
            glRenderer.rebuildProgram(glRenderer.currentProgram);
        }
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            // Deletes every listed id in one statement built from EventStore.toIdList.
            case 22:
                EventUploader uploader = (EventUploader) this.first;
                Iterable eventIds = (Iterable) this.second;
                EventStore store = (EventStore) uploader.eventStore;
                store.getClass();
                // An empty id collection issues no statement at all.
                if (eventIds.iterator().hasNext()) {
                    store.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + EventStore.toIdList(eventIds)).execute();
                }
                return null;
            // Each map entry is a log source paired with the number of events dropped for it, and
            // each is recorded with the INVALID_PAYLOD reason.
            default:
                EventUploader dropUploader = (EventUploader) this.first;
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    MetricsStore metricsStore = dropUploader.metricsStore;
                    // The Integer count is widened to long for recordDroppedEvent; a null value
                    // would throw NullPointerException during unboxing.
                    long droppedCount = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String logSource = (String) entry.getKey();
                    ((EventStore) metricsStore).recordDroppedEvent(droppedCount, reason, logSource);
                }
                return null;
        }
    }

    @Override
    public Object attachCompleter(Completer completer) {
        switch (this.kind) {
            // Kind 2 starts runtime initialization on the runtime's own executor, passing the
            // start time taken just before scheduling, and InitTask receives the completer.
            case 2:
                CameraRuntime runtime = (CameraRuntime) this.first;
                Context context = (Context) this.second;
                Executor executor = runtime.executor;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new InitTask(runtime, context, executor, 1, completer, elapsedRealtime));
                return "CameraX initInternal";
            // Kind 4 does no work itself; it publishes the completer through the AtomicReference
            // so the holder of that reference can complete it later.
            case 4:
                SurfaceTarget target = (SurfaceTarget) this.first;
                ((AtomicReference) this.second).set(completer);
                // The target's hash code in the tag lets requests for different targets be told
                // apart.
                return "SurfaceRequest-surface-recreation(" + target.hashCode() + ")";
            // Kind 5 shares one AtomicBoolean between a CancelFlag registered on the completer and
            // the TaskRunnable run on the executor, which ties future cancellation to the running
            // task.
            case 5:
                Executor foregroundExecutor = (Executor) this.first;
                ForegroundUpdate foregroundUpdate = (ForegroundUpdate) this.second;
                // A fresh flag is created for each call, so cancelling one future has no effect on
                // another.
                AtomicBoolean cancelled = new AtomicBoolean(false);
                CancelFlag cancelFlag = new CancelFlag(cancelled, 0);
                completer.addCancellationListener(DirectExecutor.INSTANCE, cancelFlag);
                foregroundExecutor.execute(new TaskRunnable(1, cancelled, completer, foregroundUpdate));
                return "setForegroundAsync";
            // Kind 6 wires cancellation the same way as kind 5 but with CancelFlag mode 1, and the
            // TaskRunnable runs the bound Function0.
            case 6:
                Executor taskExecutor = (Executor) this.first;
                FunctionBase function = (FunctionBase) this.second;
                AtomicBoolean taskCancelled = new AtomicBoolean(false);
                CancelFlag taskCancelFlag = new CancelFlag(taskCancelled, 1);
                completer.addCancellationListener(DirectExecutor.INSTANCE, taskCancelFlag);
                // The Function0 cast here works because the constructor accepted this object as a
                // Function0.
                taskExecutor.execute(new TaskRunnable(taskCancelled, completer, (Function0) function));
                return Unit.INSTANCE;
            // Kinds 9 and 10 run renderer initialization through executeSafely, giving NoOpTask as
            // the second task, and the TaskRunnable completes the completer.
            case 9:
                SurfaceProcessor processor = (SurfaceProcessor) this.first;
                RenderConfig config = (RenderConfig) this.second;
                Map map = Collections.EMPTY_MAP;
                processor.executeSafely(new TaskRunnable(processor, config, completer), new NoOpTask(1));
                return "Init GlRenderer";
            case 10:
                DualSurfaceProcessor dualProcessor = (DualSurfaceProcessor) this.first;
                RenderConfig dualConfig = (RenderConfig) this.second;
                Map map2 = Collections.EMPTY_MAP;
                dualProcessor.executeSafely(new TaskRunnable(dualProcessor, dualConfig, completer), new NoOpTask(1));
                return "Init GlRenderer";
            // Every other kind completes the completer when the bound job completes, through a
            // callback registered on the job, and uses the bound string as the tag.
            default:
                Job job = (DeferredJob) this.first;
                String tag = (String) this.second;
                // invokeOnCompletion also fires when the job has already finished, so attaching
                // late still completes the future.
                job.invokeOnCompletion(new MultiStepCallback(9, completer, job));
                return tag;
        }
    }

    @Override
    public void onFailure(Exception exception) {
        final AtomicBoolean completed = (AtomicBoolean) this.first;
        final Function1 callback = (Function1) this.second;
        Intrinsics.checkNotNull(exception);
        // compareAndSet makes this first-caller check atomic, so two threads failing at once
        // cannot both invoke the callback.
        if (completed.compareAndSet(false, true)) {
            callback.invoke(exception);
        }
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        Object obj = this.first;
        // first is read once for both branches, and each branch casts it to MainActivity.
        switch (this.kind) {
            case 16:
                final MainActivity mainActivity = (MainActivity) obj;
                final WatchEndpointManager hub = (WatchEndpointManager) this.second;
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(result, "result");
                String watchMethod = call.method;
                // A null method name skips the switch and goes straight to the fallback reply
                // after it.
                if (watchMethod != null) {
                    switch (watchMethod) {
                        // An endpoint that cannot be parsed is rejected synchronously with
                        // INVALID_ENDPOINT; otherwise the hub connects and the handler replies
                        // later.
                        case "connectWatchEndpoint":
                            WatchEndpoint connectEndpoint = MainActivity.parseEndpoint(call.arguments);
                            if (connectEndpoint == null) {
                                result.error("INVALID_ENDPOINT", "Invalid Watch endpoint", null);
                                return;
                            } else {
                                hub.connect(connectEndpoint,
                                        new MethodResultHandler(2, mainActivity, result));
                                return;
                            }
                        // listWatchEndpoints and isWatchConnected run the same endpoint query and
                        // differ only in the last PendingCallHandler argument, 0 here and 1 there.
                        case "listWatchEndpoints":
                            hub.queryEndpoints(new PendingCallHandler(mainActivity,
                                    result,
                                    hub,
                                    0));
                            return;
                        // The selected endpoint is read now, but the reply is posted through
                        // postIfAttached rather than sent directly.
                        case "getSelectedWatchEndpoint":
                            WatchEndpoint endpointInfo = hub.getSelectedEndpoint();
                            mainActivity.postIfAttached(new DispatchTask(13, result, endpointInfo));
                            return;
                        // A payload is required; delivery_id is optional and is used only when the
                        // arguments are a Map and that entry is a String, otherwise null is passed
                        // on.
                        case "sendWatchMessage":
                            byte[] payload = MainActivity.toByteArray("payload", call.arguments);
                            if (payload == null) {
                                result.error("INVALID_PAYLOAD", "Watch payload is required", null);
                                return;
                            }
                            Map argumentsMap = null;
                            Object arguments = call.arguments;
                            if (arguments instanceof Map) {
                                argumentsMap = (Map) arguments;
                            }
                            Object deliveryId;
                            if (argumentsMap != null) {
                                deliveryId = argumentsMap.get("delivery_id");
                            } else {
                                deliveryId = null;
                            }
                            String deliveryIdText = null;
                            if (deliveryId instanceof String) {
                                deliveryIdText = (String) deliveryId;
                            }
                            // parseEndpoint may return null here, and the hub's resolveEndpoint is
                            // asked for an endpoint either way.
                            WatchEndpoint messageEndpoint = MainActivity.parseEndpoint(call.arguments);
                            MethodResultHandler messageHandler = new MethodResultHandler(4, mainActivity, result);
                            WatchEndpoint resolvedMessageEndpoint = hub.resolveEndpoint(messageEndpoint);
                            // An unresolved endpoint answers FALSE, while a resolved endpoint
                            // whose transport id is not registered answers with an
                            // IllegalArgumentException failure.
                            if (resolvedMessageEndpoint == null) {
                                MainActivity.dispatchOnUi(mainActivity, Boolean.FALSE, result, false);
                                return;
                            } else {
                                // Transports are looked up by the resolved endpoint's transport
                                // id; the message is then sent with that endpoint's route token.
                                WatchTransport messageTransport = (WatchTransport) ((LinkedHashMap) hub.transports).get(resolvedMessageEndpoint.transportId);
                                if (messageTransport == null) {
                                    MainActivity.dispatchOnUi(mainActivity,
                                            ResultKt.createFailure(new IllegalArgumentException("unknown Watch transport")), result,
                                            false);
                                    return;
                                } else {
                                    messageTransport.sendPayload(resolvedMessageEndpoint.routeToken,
                                            payload,
                                            deliveryIdText,
                                            messageHandler);
                                    return;
                                }
                            }
                        // Same resolution steps as sendWatchMessage, but the bulk data may come
                        // from the payload key or, failing that, the envelope key.
                        case "sendWatchBulk":
                            // payload wins when both keys are present; envelope is read only when
                            // payload yields null.
                            byte[] watchBulkEnvelope = MainActivity.toByteArray("payload", call.arguments);
                            if (watchBulkEnvelope == null) {
                                watchBulkEnvelope = MainActivity.toByteArray("envelope", call.arguments);
                            }
                            if (watchBulkEnvelope == null) {
                                result.error("INVALID_PAYLOAD", "Watch bulk envelope is required", null);
                                return;
                            } else {
                                WatchEndpoint bulkEndpoint = MainActivity.parseEndpoint(call.arguments);
                                MethodResultHandler bulkHandler = new MethodResultHandler(5, mainActivity, result);
                                WatchEndpoint resolvedBulkEndpoint = hub.resolveEndpoint(bulkEndpoint);
                                if (resolvedBulkEndpoint == null) {
                                    MainActivity.dispatchOnUi(mainActivity, Boolean.FALSE, result, false);
                                    return;
                                } else {
                                    final WatchTransport transport = (WatchTransport) ((LinkedHashMap) hub.transports).get(resolvedBulkEndpoint.transportId);
                                    if (transport == null) {
                                        MainActivity.dispatchOnUi(mainActivity,
                                                ResultKt.createFailure(new IllegalArgumentException("unknown Watch transport")), result,
                                                false);
                                        return;
                                    } else {
                                        // The bulk send runs on the hub's executor through
                                        // TaskRunner, and the reply goes through bulkHandler when
                                        // that task ends.
                                        hub.executor.execute(new TaskRunner(hub, watchBulkEnvelope, transport, resolvedBulkEndpoint, bulkHandler));
                                        return;
                                    }
                                }
                            }
                        // Marks Flutter as ready for watch sync and schedules a drain of the
                        // pending queue with a delay of 0.
                        case "markFlutterReadyForWatchSync":
                            // The flag is set and the drain scheduled under
                            // WearMessageService.pendingLock, so any other code synchronized on
                            // that lock sees both steps together.
                            synchronized (WearMessageService.pendingLock) {
                                WearMessageService.flutterReadyForWatchSync = true;
                                PendingQueue.scheduleDrain(0L);
                            }
                            mainActivity.postIfAttached(new ResultErrorReplier(result, 8));
                            return;
                        // Fetches the transport registered as huawei_wear_engine and lists its
                        // endpoints, replying through the handler once listing ends.
                        case "connectHuaweiWear":
                            final MethodResultHandler huaweiHandler = new MethodResultHandler(6, mainActivity, result);
                            // A missing transport is reported as an unknown Watch transport
                            // failure.
                            WatchTransport huaweiTransport = (WatchTransport) ((LinkedHashMap) hub.transports).get("huawei_wear_engine");
                            if (huaweiTransport == null) {
                                MainActivity.dispatchOnUi(mainActivity,
                                        ResultKt.createFailure(new IllegalArgumentException("unknown Watch transport")), result,
                                        true);
                                return;
                            } else {
                                MultiStepCallback callback = new MultiStepCallback(5,
                                        hub,
                                        huaweiHandler);
                                // A WearEngineChannel first goes through
                                // authorizeAndListEndpoints; any other transport uses plain
                                // listEndpoints, and both report to the same callback.
                                if (huaweiTransport instanceof WearEngineChannel) {
                                    new BoundFunctionRef(1, huaweiTransport, WearEngineChannel.class, "authorizeAndListEndpoints", "authorizeAndListEndpoints(Lkotlin/jvm/functions/Function1;)V", 0, 0, 4).invoke(callback);
                                } else {
                                    new BoundFunctionRef(1, huaweiTransport, WatchTransport.class, "listEndpoints", "listEndpoints(Lkotlin/jvm/functions/Function1;)V", 0, 0, 5).invoke(callback);
                                }
                                return;
                            }
                        // Resolves the endpoint and asks its transport for pending sync; an
                        // unresolved endpoint answers FALSE.
                        case "requestPendingSync":
                            WatchEndpoint syncEndpoint = MainActivity.parseEndpoint(call.arguments);
                            final MethodResultHandler syncHandler = new MethodResultHandler(0, mainActivity, result);
                            WatchEndpoint resolvedSyncEndpoint = hub.resolveEndpoint(syncEndpoint);
                            if (resolvedSyncEndpoint == null) {
                                MainActivity.dispatchOnUi(mainActivity, Boolean.FALSE, result, true);
                                return;
                            } else {
                                final WatchTransport syncTransport = (WatchTransport) ((LinkedHashMap) hub.transports).get(resolvedSyncEndpoint.transportId);
                                if (syncTransport == null) {
                                    MainActivity.dispatchOnUi(mainActivity,
                                            ResultKt.createFailure(new IllegalArgumentException("unknown Watch transport")), result,
                                            true);
                                    return;
                                } else {
                                    // requestPendingSync can throw JSONException synchronously;
                                    // catching it turns it into a failure reply, so the Dart
                                    // caller always receives an answer.
                                    try {
                                        syncTransport.requestPendingSync(resolvedSyncEndpoint.routeToken, new ResultCallback(4, syncHandler, syncTransport, hub));
                                    } catch (JSONException e) {
                                        MainActivity.dispatchOnUi(mainActivity, ResultKt.createFailure(e), result, true);
                                    }
                                    return;
                                }
                            }
                        // Selects an endpoint on the hub's executor. A call with null arguments
                        // passes a null endpoint through, and only present but unparsable
                        // arguments are rejected.
                        case "selectWatchEndpoint":
                            WatchEndpoint selectEndpoint = MainActivity.parseEndpoint(call.arguments);
                            // Example: with null arguments, selectEndpoint is null and the
                            // condition is false, so the task runs with a null endpoint.
                            if (call.arguments != null && selectEndpoint == null) {
                                result.error("INVALID_ENDPOINT", "Invalid Watch endpoint", null);
                                return;
                            } else {
                                MethodResultHandler selectHandler = new MethodResultHandler(mainActivity, result);
                                hub.executor.execute(new TaskRunnable(29, hub, selectHandler, selectEndpoint));
                                return;
                            }
                        // Unlike the send methods, disconnect does not resolve the endpoint; the
                        // parsed endpoint's transport id picks the transport directly.
                        case "disconnectWatchEndpoint":
                            WatchEndpoint disconnectEndpoint = MainActivity.parseEndpoint(call.arguments);
                            if (disconnectEndpoint == null) {
                                result.error("INVALID_ENDPOINT", "Invalid Watch endpoint", null);
                                return;
                            } else {
                                MethodResultHandler disconnectHandler = new MethodResultHandler(3, mainActivity, result);
                                WatchTransport disconnectTransport = (WatchTransport) ((LinkedHashMap) hub.transports).get(disconnectEndpoint.transportId);
                                if (disconnectTransport == null) {
                                    MainActivity.dispatchOnUi(mainActivity,
                                            ResultKt.createFailure(new IllegalArgumentException("unknown Watch transport")), result,
                                            false);
                                    return;
                                } else {
                                    // Availability of the endpoint's route is checked first, and
                                    // the ResultCallback receives the hub and the endpoint to go
                                    // on with the disconnect.
                                    disconnectTransport.checkAvailability(disconnectEndpoint.routeToken, new ResultCallback(3, disconnectHandler, hub, disconnectEndpoint));
                                    return;
                                }
                            }
                        // Same query as listWatchEndpoints; the handler's final argument of 1
                        // selects a different reply for the same endpoint data.
                        case "isWatchConnected":
                            hub.queryEndpoints(new PendingCallHandler(mainActivity, result, hub, 1));
                            return;
                        default:
                            break;
                    }
                }
                // Unknown watch method names and a null name both end here with the same fixed
                // reply.
                mainActivity.postIfAttached(new ResultErrorReplier(result, 9));
                return;
            // Orientation channel: each method changes or reads the activity's orientation state
            // and then posts a reply through postIfAttached.
            default:
                final MainActivity orientationActivity = (MainActivity) obj;
                MethodChannel methodChannel = (MethodChannel) this.second;
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(result, "result");
                String orientationMethod = call.method;
                if (orientationMethod != null) {
                    switch (orientationMethod) {
                        // Configuration orientation 2 is the platform's landscape value; every
                        // other value, including undefined, is reported as portrait.
                        case "getOrientation":
                            String orientation;
                            if (orientationActivity.getResources().getConfiguration().orientation == 2) {
                                orientation = "landscape";
                            } else {
                                orientation = "portrait";
                            }
                            orientationActivity.postIfAttached(new ChannelReply(result, orientation, 3));
                            return;
                        // Turns off the activity's orientation lock flag before forcing landscape.
                        case "forceLandscape":
                            String which = (String) call.argument("which");
                            orientationActivity.orientationLockEnabled = false;
                            // Only the exact value "right" selects reverse landscape; any other
                            // value, including a missing argument, selects plain landscape.
                            orientationActivity.setRequestedOrientation(!Intrinsics.areEqual(which, "right") ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                            orientationActivity.postIfAttached(new ResultErrorReplier(result, 16));
                            return;
                        // Disables any active listener and clears the field, so a later start
                        // builds a fresh listener; calling it with no listener still replies.
                        case "stopDeviceOrientationUpdates":
                            OrientationEventListener orientationEventListener = orientationActivity.orientationListener;
                            if (orientationEventListener != null) {
                                orientationEventListener.disable();
                            }
                            orientationActivity.orientationListener = null;
                            orientationActivity.postIfAttached(new ResultErrorReplier(result, 15));
                            return;
                        // A listener is created only when none is active, so repeated start calls
                        // do not stack listeners.
                        case "startDeviceOrientationUpdates":
                            if (orientationActivity.orientationListener == null) {
                                Ref.ObjectRef eventSinkRef = new Ref.ObjectRef();
                                DeviceOrientationListener deviceListener = new DeviceOrientationListener(orientationActivity, eventSinkRef, methodChannel);
                                // The listener is enabled and kept only when it can detect
                                // orientation; otherwise it is discarded and the field stays null,
                                // but the same reply is still posted.
                                if (deviceListener.canDetectOrientation()) {
                                    deviceListener.enable();
                                    orientationActivity.orientationListener = deviceListener;
                                }
                            }
                            orientationActivity.postIfAttached(new ResultErrorReplier(result, 14));
                            return;
                        // lockPortrait, like forceLandscape and allowPlaybackOrientations, clears
                        // the lock flag and sets the requested orientation directly.
                        case "lockPortrait":
                            orientationActivity.orientationLockEnabled = false;
                            orientationActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            orientationActivity.postIfAttached(new ResultErrorReplier(result, 19));
                            return;
                        // forcePortrait leaves the orientation work to applyOrientationLock and
                        // then replies.
                        case "forcePortrait":
                            orientationActivity.applyOrientationLock();
                            orientationActivity.postIfAttached(new ResultErrorReplier(result, 18));
                            return;
                        // USER orientation lets the device rotate as the user's rotation settings
                        // allow.
                        case "allowPlaybackOrientations":
                            orientationActivity.orientationLockEnabled = false;
                            orientationActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                            orientationActivity.postIfAttached(new ResultErrorReplier(result, 17));
                            return;
                        // Reads the system accelerometer_rotation setting with a default of 0, so
                        // the answer is true only when the stored value is exactly 1.
                        case "isAutoRotateEnabled":
                            orientationActivity.postIfAttached(new BoolReply(result,
                                    Settings.System.getInt(orientationActivity.getContentResolver(),
                                            "accelerometer_rotation",
                                            0) == 1,
                                    7));
                            return;
                        default:
                            break;
                    }
                }
                // Unknown orientation methods and a null name receive the same fallback reply.
                orientationActivity.postIfAttached(new ResultErrorReplier(result, 20));
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        final Function1 callback = (Function1) this.first;
        final WearEngineChannel wearEngineChannel = (WearEngineChannel) this.second;
        Iterable devices = (List) result;
        Intrinsics.checkNotNull(devices);
        // Devices are keyed by UUID, so a later device with the same UUID replaces the earlier one
        // in the map.
        for (Device device : (Iterable<Device>) devices) {
            String deviceUuid = device.getUuid();
            Intrinsics.checkNotNullExpressionValue(deviceUuid, "getUuid(...)");
            // A blank UUID is skipped in both passes, so such a device never appears in the map or
            // in the endpoint list.
            if (!StringsKt.isBlank(deviceUuid)) {
                wearEngineChannel.devices.put(device.getUuid(), device);
            }
        }

        // The endpoint list keeps the order of the device list and, unlike the map, keeps one
        // entry per device even when UUIDs repeat.
        ArrayList endpoints = new ArrayList<>();
        for (Device device : (Iterable<Device>) devices) {
            String uuid = device.getUuid();
            Intrinsics.checkNotNull(uuid);
            boolean blank = StringsKt.isBlank(uuid);
            WatchEndpoint entry = null;
            // Blank UUIDs are turned into null so that one null check decides whether an endpoint
            // is built.
            if (blank) {
                uuid = null;
            }
            if (uuid != null) {
                String channelName = wearEngineChannel.channelName;
                String name = device.getName();
                // The display name falls back from the device name to its model and, when both are
                // blank, to the literal "HUAWEI WATCH".
                if (StringsKt.isBlank(name)) {
                    name = device.getModel();
                    if (StringsKt.isBlank(name)) {
                        name = "HUAWEI WATCH";
                    }
                }
                boolean connected = device.isConnected();
                entry = new WatchEndpoint(channelName, uuid, name, connected);
            }
            // Only devices that produced an endpoint are added.
            if (entry != null) {
                endpoints.add(entry);
            }
        }

        // The endpoint list reaches the callback wrapped in a Preconditions object.
        callback.invoke(new Preconditions(endpoints));
    }

}
