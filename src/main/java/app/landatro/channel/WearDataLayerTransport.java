/*
 * Implements WatchTransport over the Wearable data layer. Every operation except
 * checkAvailability, getChannelName and close runs on the supplied executor, so callers are not
 * blocked. queryDevices goes through initialize, and requestPendingSync, sendFile and sendPayload
 * each hand their arguments to a task object. connectClient checks Play services and waits for the
 * message client API, and the pending-sync task calls it before any other work. routeToPath maps
 * message types to data layer paths.
 */
package app.landatro.channel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import V4.h7_2;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class WearDataLayerTransport implements WatchTransport {
    public final Context context;
    public final ExecutorService executor;

    public WearDataLayerTransport(Context context, ExecutorService executor) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.context = context;
        this.executor = executor;
    }

    // Maps a message type to its data layer path; unknown types go to "/message".
    public static String routeToPath(String token) {
        // "time_sync_request" is the only known type whose path differs from its name; it maps to
        // "/time_sync". A null token makes the string switch throw NullPointerException.
        switch (token) {
            case "rec_heartbeat":
                return "/rec_heartbeat";
            case "haptic":
                return "/haptic";
            case "stop_sensor":
                return "/stop_sensor";
            case "near_field_config":
                return "/near_field_config";
            case "standalone_session_ack":
                return "/standalone_session_ack";
            case "rec_interrupted":
                return "/rec_interrupted";
            case "preview_unavailable":
                return "/preview_unavailable";
            case "time_sync_request":
                return "/time_sync";
            case "start_sensor":
                return "/start_sensor";
            case "frame_alert":
                return "/frame_alert";
            case "state_update":
                return "/state_update";
            case "preview_frame":
                return "/preview_frame";
            case "request_pending_sync":
                return "/request_pending_sync";
            case "watch_delivery_ack":
                return "/watch_delivery_ack";
            case "mapping_sync":
                return "/mapping_sync";
            default:
                break;
        }
        return "/message";
    }

    @Override
    public final void queryDevices(String routeToken, app.callbacks.ResultCallback callback) {
        Intrinsics.checkNotNullParameter(routeToken, "routeToken");
        // The device query runs after initialize, through a kind 7 MultiStepCallback that carries
        // the caller's callback and the route token.
        initialize(new app.camera3.MultiStepCallback(7, callback, routeToken));
    }

    @Override
    public final void checkAvailability(String routeToken, app.callbacks.ResultCallback callback) {
        Intrinsics.checkNotNullParameter(routeToken, "routeToken");
        // Always reports true, without contacting any device.
        Boolean result = Boolean.TRUE;
        callback.invoke(new F6.h_2(result));
    }

    @Override
    public final void requestPendingSync(String routeToken, app.callbacks.ResultCallback callback) {
        Intrinsics.checkNotNullParameter(routeToken, "routeToken");
        // Runs kind 0 of TaskRunnable on the executor, so the callback fires on that thread.
        TaskRunnable task = new TaskRunnable(0, callback, this, routeToken);
        executor.execute(task);
    }

    @Override
    public final void close() {}

    @Override
    public final void sendFile(String routeToken, WatchBulkEnvelope envelope, MethodResultHandler handler) {
        Intrinsics.checkNotNullParameter(routeToken, "routeToken");
        // The file send runs on the executor as TaskRunner kind 9, carrying the handler, this
        // transport, the envelope and the route token.
        app.camera2.TaskRunner runner = new app.camera2.TaskRunner(handler, this, envelope, routeToken, 9);
        executor.execute(runner);
    }

    @Override
    public final String getChannelName() {
        return "wear_data_layer";
    }

    @Override
    public final void initialize(Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        app.dispatch2.DispatchRunnable runnable = new app.dispatch2.DispatchRunnable(10, callback, this);
        executor.execute(runnable);
    }

    @Override
    public final void sendPayload(String routeToken, byte[] payload, String deviceId, Function1 callback) {
        Intrinsics.checkNotNullParameter(routeToken, "routeToken");
        // callback is cast to MethodResultHandler, so any other Function1 throws ClassCastException
        // here.
        DataLayerSendTask task = new DataLayerSendTask((MethodResultHandler) callback, this, payload, routeToken, deviceId);
        executor.execute(task);
    }

    // Fails without Play services; otherwise waits for the Wearable message client to become available.
    public final void connectClient() {
        // A nonzero status from the availability check means Play services cannot be used.
        if (B4.b_2.d.c(this.context, B4.c_2.a) != 0) {
            throw new IllegalStateException("Google Play services unavailable");
        }
        Context context = this.context;
        C4.g_2 options = C4.g_2.c;
        T3.u_2 clock = f5.k.a;
        f5.j_2 scheduler = f5.j_2.a;
        g5.w_2 client = new g5.w_2(context, clock, scheduler, options);
        C4.h_2[] modules = new C4.h_2[0];
        ArrayList list = new ArrayList<>(1);
        list.add(client);
        list.addAll(Arrays.asList(modules));
        D4.e_2 manager;
        // The shared manager is read under the D4.e_2.D lock, and F4.l_2.f is given a message
        // requiring it to be non-null already.
        synchronized (D4.e_2.D) {
            F4.l_2.f("Must guarantee manager is non-null before using getInstance", D4.e_2.E);
            manager = D4.e_2.E;
        }
        manager.getClass();
        D4.I_2 request = new D4.I_2(list);
        Handler handler = manager.z;
        // The request built from the client list is posted to the manager's handler. done is then
        // tied to the request's task through a listener that uses the main and callback executors.
        handler.sendMessage(handler.obtainMessage(2, request));
        e5.o_2 task = request.c.a;
        B4.j_2 callbackExecutor = B4.j_2.a;
        task.getClass();
        S.g_2 mainExecutor = e5.k.a;
        e5.o_2 done = new e5.o_2();
        e5.m_2 listener = new e5.m_2(mainExecutor, callbackExecutor, done, 5);
        task.b.l(listener);
        task.m();
        TimeUnit unit = TimeUnit.SECONDS;
        // connectClient finishes only after h7_2.b(done, 2L) returns.
        h7_2.b(done, 2L);
    }
}
