/*
 * Packs thirteen unrelated callbacks into one Function1, choosing the behaviour by classId and
 * casting the two captured objects and the invoke argument to the types each branch expects. Many
 * branches receive a Preconditions wrapper whose value is either a plain result or a Kotlin
 * failure, and they split on Preconditions.exceptionOf to forward a success or the wrapped error.
 * Some branches chain: the lookup branch builds a fresh instance with classId 6 and hands it to a
 * TaskRunnable. All branches return Unit except the config-merging branch, which returns the
 * merged config.
 */
package app.camera3;

import app.camera.CallbackDispatcher;
import app.camera.DispatchTask;
import app.camera2.WatchEndpointManager;
import app.camera2.UseCase;
import app.dispatch2.DispatchRunnable;
import app.landatro.channel.WatchEndpoint;
import app.landatro.channel.MethodResultHandler;
import app.landatro.channel.WearEngineChannel;
import app.threading.HandlerHolder;
import app.tasks2.TaskRunnable;

import kotlin.collections.CollectionsKt;

import app.config.ConfigProvider;
import app.config.MergedConfig;

import kotlin.ResultKt;

import kotlin.Result;
import app.base.Preconditions;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.support.v4.media.session.p_2;

import com.caldevan.landatro.MainActivity;

import app.callbacks.ResultCallback;

import app.jobs.CancelableResult;
import app.jobs.Deferred;
import app.jobs.ErrorResult;
import app.jobs.UriTask;

import app.futures.Completer;

import app.listeners.Listener;
import app.listeners.Registration;

import app.registry.ListHolder;
import app.registry.Registry;

import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class MultiStepCallback implements Function1 {
    /**
     * Values 0 to 11 pick a dedicated branch; any other value falls through to the default branch,
     * which treats first as a Registry.
     */
    public final int classId;
    /**
     * first and second are only cast inside invoke, so a classId paired with objects of the wrong
     * types fails there with ClassCastException, not at construction.
     */
    public final Object first;
    public final Object second;

    public MultiStepCallback(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        Object failure;
        // Only the route-token lookup branch reads this flag; it starts false so a scan that finds
        // nothing reports false.
        boolean found = false;
        switch (this.classId) {
            case 0:
                // Config merge: the map is keyed by use case, and a use case with no entry throws
                // IllegalArgumentException, not returning null.
                HashMap configEntries = (HashMap) this.first;
                ConfigProvider configProvider = (ConfigProvider) this.second;
                UseCase useCase = (UseCase) obj;
                Intrinsics.checkNotNullParameter(useCase, "it");
                Object entry = configEntries.get(useCase);
                if (entry == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                ConfigEntry configEntry = (ConfigEntry) entry;
                MergedConfig mergedConfig = useCase.mergeConfigs(configProvider, configEntry.extendedConfig, configEntry.defaultConfig);
                Intrinsics.checkNotNullExpressionValue(mergedConfig, "mergeConfigs(...)");
                return mergedConfig;
            case 1:
                Throwable error = (Throwable) obj;
                ((HandlerHolder) this.first).handler.removeCallbacks((DispatchRunnable) this.second);
                return Unit.INSTANCE;
            case 2:
                // Endpoint listing: on success, each endpoint is re-flagged before the new list is
                // handed to the callback.
                Function1 callback = (Function1) this.first;
                WearEngineChannel wearEngineChannel = (WearEngineChannel) this.second;
                Object devicesResult = ((Preconditions) obj).value;
                Throwable devicesError = Preconditions.exceptionOf(devicesResult);
                if (devicesError == null) {
                    Iterable iterable = (List) devicesResult;
                    // collectionSizeOrDefault gives the list's size for a Collection and 10
                    // otherwise, so the output list is presized to the input.
                    Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        WatchEndpoint deviceEntry = (WatchEndpoint) it.next();
                        // An endpoint stays connected only if its own flag is set and a receiver
                        // is registered under its routeToken; connected with no receiver becomes
                        // false.
                        arrayList.add(WatchEndpoint.withConnected(deviceEntry, deviceEntry.connected && wearEngineChannel.receivers.containsKey(deviceEntry.routeToken)));
                    }
                    callback.invoke(new F6.h_2(arrayList));
                } else {
                    // The failure is rebuilt with createFailure so the callback gets a failed
                    // result, not a raw throwable.
                    p_2.q(ResultKt.createFailure(devicesError), callback);
                }
                return Unit.INSTANCE;
            case 3:
                File file = (File) this.first;
                MethodResultHandler methodResultHandler = (MethodResultHandler) this.second;
                Preconditions preconditions = (Preconditions) obj;
                // The file is deleted before the result is passed on, whether that result is a
                // success or a failure.
                file.delete();
                methodResultHandler.invoke(preconditions);
                return Unit.INSTANCE;
            case 4:
                MainActivity mainActivity = (MainActivity) this.first;
                // Endpoints update: the list must be non-null, and a DispatchTask carrying the
                // channel and list is posted only through postIfAttached.
                MethodChannel methodChannel = (MethodChannel) this.second;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "endpoints");
                mainActivity.postIfAttached(new DispatchTask(6, methodChannel, list));
                return Unit.INSTANCE;
            case 5:
                WatchEndpointManager captureSession = (WatchEndpointManager) this.first;
                MethodResultHandler resultHandler = (MethodResultHandler) this.second;
                // Connect-if-single: the endpoint result decides whether a connection attempt is
                // made.
                Object entriesResult = ((Preconditions) obj).value;
                Throwable entriesError = Preconditions.exceptionOf(entriesResult);
                if (entriesError == null) {
                    Iterable<WatchEndpoint> entries = (List) entriesResult;
                    ArrayList connectedEntries = new ArrayList();
                    // Connected endpoints are gathered before the map below is reset, so the
                    // choice uses the flags as reported.
                    for (Object next : entries) {
                        WatchEndpoint candidate = (WatchEndpoint) next;
                        if (candidate.connected) {
                            connectedEntries.add(next);
                        }
                    }
                    // Under the manager's lock, every reported endpoint is stored as disconnected,
                    // overwriting any earlier entry for the same key; only connect can later mark
                    // one connected.
                    synchronized (captureSession.lock) {
                        for (WatchEndpoint resetEntry : entries) {
                            ((LinkedHashMap) captureSession.endpoints).put(resetEntry, WatchEndpoint.withConnected(resetEntry, false));
                        }
                    }
                    // Exactly one connected endpoint is connected to; zero or, say, two connected
                    // endpoints both reply false on the UI thread.
                    if (connectedEntries.size() != 1) {
                        Boolean selected = Boolean.FALSE;
                        MethodChannel.Result result = resultHandler.result;
                        MainActivity activity = resultHandler.activity;
                        MainActivity.dispatchOnUi(activity, selected, result, true);
                    } else {
                        captureSession.connect((WatchEndpoint) CollectionsKt.single(connectedEntries), resultHandler);
                    }
                } else {
                    // A failed lookup is sent to the method result as a failure, with no
                    // connection attempt.
                    Object entriesFailure = ResultKt.createFailure(entriesError);
                    MethodChannel.Result result = resultHandler.result;
                    MainActivity activity = resultHandler.activity;
                    MainActivity.dispatchOnUi(activity, entriesFailure, result, true);
                }
                return Unit.INSTANCE;
            case 6:
                // Post-connect: on success endpoints are queried again before true is reported; on
                // failure no re-query happens.
                WatchEndpointManager session = (WatchEndpointManager) this.first;
                Function1 doneCallback = (Function1) this.second;
                Object sessionResult = ((Preconditions) obj).value;
                Throwable sessionError = Preconditions.exceptionOf(sessionResult);
                if (sessionError == null) {
                    WatchEndpoint device = (WatchEndpoint) sessionResult;
                    session.queryEndpoints(new CallbackDispatcher(16));
                    Boolean success = Boolean.TRUE;
                    doneCallback.invoke(new F6.h_2(success));
                } else {
                    p_2.q(ResultKt.createFailure(sessionError), doneCallback);
                }
                return Unit.INSTANCE;
            case 7:
                // Route-token check: decides whether deviceId is among the listed endpoints, then
                // either starts the connect step or reports false.
                ResultCallback resultCallback = (ResultCallback) this.first;
                String deviceId = (String) this.second;
                Object lookup = ((Preconditions) obj).value;
                if (!(lookup instanceof Result.Failure)) {
                    List devices = (List) lookup;
                    // An empty list yields false at once; otherwise the scan stops at the first
                    // endpoint whose routeToken equals deviceId.
                    if (devices == null || !devices.isEmpty()) {
                        Iterator entryIterator = devices.iterator();
                        while (true) {
                            if (entryIterator.hasNext()) {
                                if (Intrinsics.areEqual(((WatchEndpoint) entryIterator.next()).routeToken, deviceId)) {
                                    found = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    } else {
                        found = false;
                    }
                    // Despite its name, this holds a Boolean on success and the original failure
                    // object otherwise.
                    failure = Boolean.valueOf(found);
                } else {
                    failure = lookup;
                }
                Function1 pendingCallback = (Function1) resultCallback.callback;
                WatchEndpointManager targetSession = (WatchEndpointManager) resultCallback.session;
                WatchEndpoint pendingRequest = (WatchEndpoint) resultCallback.request;
                Throwable lookupError = Preconditions.exceptionOf(failure);
                if (lookupError == null) {
                    // Device not listed: the pending callback gets false and no connect task is
                    // scheduled.
                    if (!((Boolean) failure).booleanValue()) {
                        Boolean matched = Boolean.FALSE;
                        pendingCallback.invoke(new F6.h_2(matched));
                        return Unit.INSTANCE;
                    }
                    // Device listed: the connect work runs on the session's executor, and its
                    // completion re-enters this class as the post-connect branch, which re-queries
                    // and reports true.
                    MultiStepCallback multiStepCallback = new MultiStepCallback(6, targetSession, pendingCallback);
                    targetSession.executor.execute(new TaskRunnable(29, targetSession, multiStepCallback, pendingRequest));
                } else {
                    // A failed lookup reaches the pending callback as a failure.
                    p_2.q(ResultKt.createFailure(lookupError), pendingCallback);
                }
                return Unit.INSTANCE;
            case 8:
                // Deferred forwarding: maps a completion cause onto the destination; cancellation
                // cancels it, any other throwable fails it, and null completes it with the
                // deferred's value.
                Deferred deferred = (Deferred) this.first;
                ErrorResult errorResult = (ErrorResult) this.second;
                Throwable cause = (Throwable) obj;
                Intrinsics.checkNotNullParameter(deferred, "<this>");
                Intrinsics.checkNotNullParameter(errorResult, "destination");
                if (cause != null) {
                    if (cause instanceof CancellationException) {
                        ((CancelableResult) errorResult).cancel((CancellationException) cause);
                    } else {
                        ((UriTask) errorResult).completeExceptionally(cause);
                    }
                } else {
                    ((UriTask) errorResult).complete(deferred.getCompleted());
                }
                return Unit.INSTANCE;
            case 9:
                // Same three-way mapping as the deferred branch, but onto a Completer:
                // cancellation, exception, or the job's completed value.
                Completer completer = (Completer) this.first;
                CancelableResult job = (UriTask) this.second;
                Throwable completionError = (Throwable) obj;
                if (completionError != null) {
                    if (completionError instanceof CancellationException) {
                        completer.setCancelled();
                    } else {
                        completer.setException(completionError);
                    }
                } else {
                    completer.set(job.getCompletedValue());
                }
                return Unit.INSTANCE;
            case 10:
                Registration registration = (Registration) this.first;
                Listener listener = (Listener) this.second;
                Throwable removalCause = (Throwable) obj;
                // The listener is removed from the registration's owner whatever the cause,
                // including normal completion.
                registration.owner.removeListener(listener);
                return Unit.INSTANCE;
            case 11:
                // Waiter release: every pending job is failed with the cause if there is one,
                // otherwise completed with Unit.
                List pendingJobs = (List) this.first;
                ListHolder listHolder = (ListHolder) this.second;
                Throwable completionCause = (Throwable) obj;
                if (completionCause != null) {
                    Iterator pendingIterator = pendingJobs.iterator();
                    while (pendingIterator.hasNext()) {
                        ((UriTask) ((ErrorResult) pendingIterator.next())).completeExceptionally(completionCause);
                    }
                } else {
                    Iterator doneIterator = pendingJobs.iterator();
                    while (doneIterator.hasNext()) {
                        ((UriTask) ((ErrorResult) doneIterator.next())).complete(Unit.INSTANCE);
                    }
                }
                // Removal happens after completion and under the holder's lock; removeAll drops
                // every waiter equal to a pending job, including duplicates.
                synchronized (listHolder.lock) {
                    listHolder.waiters.removeAll(pendingJobs);
                }
                return Unit.INSTANCE;
            default:
                // Reached for any classId outside 0 to 11: the job is removed from the registry's
                // active jobs under its lock, whatever the cause.
                Registry registry = (Registry) this.first;
                CancelableResult cancelableResult = (CancelableResult) this.second;
                Throwable removalError = (Throwable) obj;
                synchronized (registry.lock) {
                    registry.activeJobs.remove(cancelableResult);
                }
                return Unit.INSTANCE;
        }
    }
}
