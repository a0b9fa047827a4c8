/*
 * Each constructor sets what target, payload and argument hold. The general one and the O.p_2 one
 * take kind as given, while the m0.l_2, o6.h_2 and t4.a_2 constructors fix kind to 1, 5 and 6. run
 * casts the three fields to the types that kind expects. Kind 0 connects the Wear data layer
 * client, passes matching data items to WearMessageService and sends a pending-sync request. Kinds
 * 2 and 4 act on a session object according to its state field v. Kind 5 forwards a call to a
 * Flutter MethodChannel, kind 6 hands an event to a registered backend, and the remaining kinds
 * pass y.g_2.e(data) to a sink.
 */
package app.landatro.channel;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import O.A0_2;

import V4.h7_2;

import android.content.Context;

import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import com.caldevan.landatro.WearMessageService;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import org.json.JSONObject;

// Runs one of several unrelated queued actions, selected by kind.
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object payload, Object argument) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    public TaskRunnable(O.p_2 target, y.g_2 status, B.k0_2 payload, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    public TaskRunnable(m0.l_2 target, int kind, String argument, Throwable payload) {
        this.kind = 1;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

    public TaskRunnable(o6.h_2 target, String argument, HashMap payload) {
        this.kind = 5;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

    public TaskRunnable(t4.a_2 target, o4.i_2 payload, e0.i_2 extra, o4.h_2 argument) {
        this.kind = 6;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    app.callbacks.ResultCallback callback = (app.callbacks.ResultCallback) target;
                    WearDataLayerTransport transport = (WearDataLayerTransport) this.payload;
                    String routeToken = (String) this.argument;
                    Object result;
                    try {
                        // Throws when Play services are unavailable, so the catch below turns that
                        // into a failed result instead of true.
                        transport.connectClient();
                        Context context = transport.context;
                        C4.g_2 options = C4.g_2.c;
                        g5.j_2 builder = new g5.j_2(context, options, 0);
                        D4.v_2 task = builder.h;
                        Objects.requireNonNull((U2.j_2) builder.k_2);
                        g5.d_2 listener = new g5.d_2(task, 0);
                        task.a(listener);
                        e5.o_2 pending = F4.l_2.k(listener, U2.j_2.u);
                        TimeUnit unit = TimeUnit.SECONDS;
                        E4.c_2 devices = (f5.f_2) h7_2.b(pending, 2L);
                        try {
                            devices.s();
                            int size = devices.c.size();
                            for (int i = 0; i < size; i++) {
                                f5.d_2 node = (f5.d_2) devices.get(i);
                                // Only nodes whose host equals routeToken are handed to
                                // WearMessageService, so items from other nodes are skipped.
                                if (Intrinsics.areEqual(node.d().getHost(), routeToken)) {
                                    WearMessageService.Companion.handleDataEvent(context, node);
                                }
                            }
                        } finally {
                            // The item buffer is released in finally even if handling an item
                            // throws.
                            devices.release();
                        }
                        // The request body is
                        // {"type":"request_pending_sync","protocol_version":"watch-wire/v1"},
                        // encoded as UTF-8.
                        String json = new JSONObject().put("type", "request_pending_sync")
                                .put("protocol_version", "watch-wire/v1").toString();
                        Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                        byte[] bytes = json.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        C4.g_2 options2 = C4.g_2.c;
                        T3.u_2 clock = f5.k.a;
                        f5.j_2 scheduler = f5.j_2.a;
                        // Sent to routeToken on /request_pending_sync, the same path routeToPath
                        // gives this message type.
                        e5.o_2 pending2 = new g5.w_2(context, clock, scheduler, options2).c(routeToken,
                                "/request_pending_sync", bytes);
                        TimeUnit unit1 = TimeUnit.SECONDS;
                        h7_2.b(pending2, 2L);
                        // True is reported only after every step above has completed without
                        // throwing.
                        result = Boolean.TRUE;
                    } catch (Throwable error) {
                        // Any throwable becomes a failed result, so the callback on the next line
                        // is reached on both the success and failure paths.
                        result = ResultKt.createFailure(error);
                    }
                    callback.invoke(new F6.h_2(result));
                    return;
                }
            case 1:
                {
                    m0.l_2 callback = (m0.l_2) target;
                    String name = (String) this.argument;
                    Throwable error = (Throwable) this.payload;
                    callback.e(new m0.g_2(name, error));
                    return;
                }
            case 2:
                {
                    m0.A_2 session = (m0.A_2) target;
                    ArrayList pending = (ArrayList) this.payload;
                    Runnable action = (Runnable) this.argument;
                    // The session's e field is stopped or flushed only when the session is not in
                    // ERROR. action runs in either case.
                    if (session.v != m0.w_2.ERROR) {
                        if (!pending.isEmpty()) {
                            V4.e0_2.c(3, session.a);
                        }
                        // The flush-or-stop branch is taken only when f is an m0.z_2, D is false
                        // and the quirk is absent. It sets C, which skips the call to h below.
                        if (session.f instanceof m0.z_2 && !session.D
                                && k0.a_2.a.b(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                            if (session.s) {
                                V4.e0_2.c(3, session.a);
                                session.e.stop();
                            } else {
                                V4.e0_2.c(3, session.a);
                                session.e.flush();
                            }
                            session.C = true;
                        } else {
                            V4.e0_2.c(3, session.a);
                            session.e.stop();
                        }
                    }
                    action.run();
                    m0.w_2 state = session.v;
                    // The state read after action decides the next step. PENDING_RELEASE calls f.
                    // Any other state returns the session to CONFIGURED and calls k for a pending
                    // start, plus e when the start was paused.
                    if (state == m0.w_2.PENDING_RELEASE) {
                        session.f();
                    } else {
                        if (!session.C) {
                            session.h();
                        }
                        session.i(m0.w_2.CONFIGURED);
                        if (state == m0.w_2.PENDING_START || state == m0.w_2.PENDING_START_PAUSED) {
                            session.k();
                            if (state == m0.w_2.PENDING_START_PAUSED) {
                                session.e();
                            }
                        }
                    }
                    return;
                }
            case 3:
                {
                    m0.v_2 registry = (m0.v_2) target;
                    A0_2 listener = (A0_2) this.payload;
                    Executor executor = (Executor) this.argument;
                    Map map = registry.a;
                    // The getClass calls throw on a null listener or executor before anything is
                    // stored.
                    listener.getClass();
                    executor.getClass();
                    map.put(listener, executor);
                    h0.c_2 state = registry.b;
                    // The listener is stored with its executor first, then the current state is
                    // sent to it on that executor.
                    executor.execute(new app.dispatch2.DispatchRunnable(19, listener, state));
                    return;
                }
            case 4:
                {
                    m0.y_2 controller = (m0.y_2) target;
                    Executor executor = (Executor) this.payload;
                    m0.l_2 callback = (m0.l_2) this.argument;
                    m0.A_2 session = controller.l;
                    // Nothing is scheduled when the session is in ERROR.
                    if (session.v != m0.w_2.ERROR) {
                        try {
                            Objects.requireNonNull(callback);
                            executor.execute(new m0.x_2(callback, 1));
                        } catch (RejectedExecutionException rejected) {
                            V4.e0_2.b(session.a);
                        }
                    }
                    return;
                }
            case 5:
                {
                    o6.h_2 host = (o6.h_2) target;
                    String method = (String) this.argument;
                    HashMap arguments = (HashMap) this.payload;
                    MethodChannel channel = host.c;
                    // Without a channel the call is dropped, and host.t is called with WARNING
                    // instead.
                    if (channel != null) {
                        channel.invokeMethod(method, arguments);
                    } else {
                        host.t(o6.f_2.WARNING);
                    }
                    return;
                }
            case 6:
                {
                    t4.a_2 bus = (t4.a_2) target;
                    o4.i_2 event = (o4.i_2) this.payload;
                    String backend = event.a;
                    o4.h_2 request = (o4.h_2) this.argument;
                    bus.getClass();
                    Logger logger = t4.a_2.f;
                    try {
                        p4.g_2 registered = bus.c.a(backend);
                        // An unregistered backend only produces a warning, and run returns
                        // normally.
                        if (registered == null) {
                            String message = "Transport backend '" + backend + "' is not registered";
                            logger.warning(message);
                            new IllegalArgumentException(message);
                        } else {
                            o4.h_2 response = ((m4.b_2) registered).a(request);
                            w4.c_2 scheduler = bus.e;
                            // The backend's response is scheduled as a K3.r_2 task, together with
                            // the bus and the event, on bus.e.
                            K3.r_2 progress = new K3.r_2(6, bus, event, response);
                            ((v4.h_2) scheduler).r(progress);
                        }
                    } catch (Exception error) {
                        // Any exception from the lookup or the scheduling is caught and logged, so
                        // this kind never throws out of run.
                        logger.warning("Error scheduling event " + error.getMessage());
                    }
                    return;
                }
            case 7:
                {
                    O.p_2 sink = (O.p_2) target;
                    B.k0_2 data = (B.k0_2) this.payload;
                    t.x_2 result = (t.x_2) this.argument;
                    // Kind 7 passes y.g_2.e(data) to sink.b with a t.x_2. Any higher kind passes
                    // it to sink.c with an N.k.
                    sink.b(y.g_2.e(data), result);
                    return;
                }
            default:
                {
                    O.p_2 sink = (O.p_2) target;
                    B.k0_2 data = (B.k0_2) this.payload;
                    N.k value = (N.k) this.argument;
                    sink.c(y.g_2.e(data), value);
                    return;
                }
        }
    }
}
