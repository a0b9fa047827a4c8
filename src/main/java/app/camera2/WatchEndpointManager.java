package app.camera2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.callbacks.ResultCallback;
import app.landatro.channel.StorageHelper;
import app.landatro.channel.WatchEndpoint;
import app.landatro.channel.WatchTransport;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The watch hub: the transports by channel name, every endpoint they have listed (each mapped to
 * its latest state) and the selected endpoint. endpoints, selectedEndpoint and
 * autoSelectionSuppressed are guarded by lock.
 */
public final class WatchEndpointManager {
    public final Object lock = new Object();
    public final LinkedHashMap<WatchEndpoint, WatchEndpoint> endpoints = new LinkedHashMap<>();
    public WatchEndpoint selectedEndpoint;
    public boolean autoSelectionSuppressed;
    public final StorageHelper storage;
    public final LinkedHashMap<String, WatchTransport> transports = new LinkedHashMap<>();
    public final ExecutorService executor;
    /** Receives the endpoint list as maps after every change. */
    public volatile Function1 listener;

    public WatchEndpointManager(Context context, ExecutorService executor, WatchTransport... transports) {
        this.executor = executor;
        this.storage = new StorageHelper(context, 0);
        for (WatchTransport transport : transports) {
            this.transports.put(transport.getChannelName(), transport);
        }
        // A selection saved by an earlier run is known, but not connected, until it is listed again.
        selectedEndpoint = storage.loadSelectedEndpoint();
        autoSelectionSuppressed = storage.preferences.getBoolean("auto_selection_suppressed", false);
        if (selectedEndpoint != null) {
            endpoints.put(selectedEndpoint, selectedEndpoint);
        }
    }

    public static WatchEndpoint stateFor(WatchEndpoint endpoint) {
        return WatchEndpoint.withConnected(endpoint, false);
    }

    public void connect(WatchEndpoint endpoint, Function1 callback) {
        WatchTransport transport = transports.get(endpoint.transportId);
        if (transport == null) {
            callback.invoke(new F6.h_2(ResultKt.createFailure(new IllegalArgumentException("unknown Watch transport"))));
            return;
        }
        transport.queryDevices(endpoint.routeToken, new ResultCallback(2, callback, this, endpoint));
    }

    /**
     * Lists every transport, then marks all known endpoints disconnected except the ones listed
     * now, and answers with all known endpoints. A transport that fails lists nothing; when every
     * transport fails, the answer is the first failure.
     */
    public void queryEndpoints(Function1 callback) {
        List<WatchTransport> all = new ArrayList<>(transports.values());
        List<WatchEndpoint> found = Collections.synchronizedList(new ArrayList<>());
        List<Object> failures = Collections.synchronizedList(new ArrayList<>());
        AtomicInteger remaining = new AtomicInteger(all.size());
        if (all.isEmpty()) {
            finishQuery(found, callback);
        }
        for (WatchTransport transport : all) {
            transport.initialize(p -> {
                Object listed = ((F6.h_2) p).a;
                if (F6.h_2.a(listed) == null) {
                    found.addAll((List<WatchEndpoint>) listed);
                } else {
                    failures.add(listed);
                }
                if (remaining.decrementAndGet() == 0) {
                    if (failures.size() == all.size()) {
                        callback.invoke(new F6.h_2(failures.get(0)));
                    } else {
                        finishQuery(found, callback);
                    }
                }
                return Unit.INSTANCE;
            });
        }
    }

    void finishQuery(List<WatchEndpoint> found, Function1 callback) {
        ArrayList<WatchEndpoint> list;
        synchronized (lock) {
            for (Map.Entry<WatchEndpoint, WatchEndpoint> entry : endpoints.entrySet()) {
                entry.setValue(WatchEndpoint.withConnected(entry.getValue(), false));
            }
            for (WatchEndpoint endpoint : found) {
                endpoints.put(endpoint, endpoint);
            }
            // Without a selection, the first connected endpoint is selected unless the user
            // cleared the selection.
            if (selectedEndpoint == null && !autoSelectionSuppressed) {
                for (WatchEndpoint endpoint : endpoints.values()) {
                    if (endpoint.connected) {
                        selectedEndpoint = endpoint;
                        break;
                    }
                }
            }
            list = new ArrayList<>(endpoints.values());
        }
        notifyChanged();
        callback.invoke(new F6.h_2(list));
    }

    public WatchEndpoint getSelectedEndpoint() {
        synchronized (lock) {
            if (selectedEndpoint == null) {
                return null;
            }
            WatchEndpoint state = endpoints.get(selectedEndpoint);
            return state == null ? stateFor(selectedEndpoint) : state;
        }
    }

    /** The given endpoint, or the selected one when none is given. */
    public WatchEndpoint resolveEndpoint(WatchEndpoint endpoint) {
        return endpoint != null ? endpoint : getSelectedEndpoint();
    }

    public void notifyChanged() {
        Function1 target = listener;
        if (target == null) {
            return;
        }
        ArrayList<Map<String, Object>> maps = new ArrayList<>();
        synchronized (lock) {
            for (WatchEndpoint endpoint : endpoints.values()) {
                maps.add(endpoint.toMap(endpoint.equals(selectedEndpoint)));
            }
        }
        target.invoke(maps);
    }
}
