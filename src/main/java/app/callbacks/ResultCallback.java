package app.callbacks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.camera2.WatchEndpointManager;
import app.camera3.MultiStepCallback;
import app.landatro.channel.MessageReceiver;
import app.landatro.channel.MethodResultHandler;
import app.landatro.channel.ReceiverCallback;
import app.landatro.channel.WatchEndpoint;
import app.landatro.channel.WearEngineChannel;
import app.tasks2.TaskRunnable;

import com.caldevan.landatro.MainActivity;
import com.huawei.wearengine.p2p.P2pClient;

import java.util.ArrayList;
import java.util.List;

/**
 * A watch callback chosen by kind; it receives an F6.h_2 outcome. The three captured values are
 * named after kind 2's (callback, hub, endpoint); the other kinds hold other types in them.
 */
public final class ResultCallback implements Function1 {
    public final int kind;
    public final Object callback;
    public final Object session;
    public final Object request;

    public ResultCallback(int kind, Object callback, Object session, Object request) {
        this.kind = kind;
        this.callback = callback;
        this.session = session;
        this.request = request;
    }

    @Override
    public Object invoke(Object p) {
        Object value = ((F6.h_2) p).a;
        switch (kind) {
            case 1: {
                // Bonded devices listed: registers a receiver for the route, unless one is
                // registered or its registration is already running.
                WearEngineChannel channel = (WearEngineChannel) callback;
                String routeToken = (String) session;
                Function1 done = (Function1) request;
                if (F6.h_2.a(value) != null) {
                    done.invoke(p);
                    break;
                }
                WatchEndpoint endpoint = null;
                for (WatchEndpoint listed : (List<WatchEndpoint>) value) {
                    if (listed.routeToken.equals(routeToken)) {
                        endpoint = listed;
                    }
                }
                if (endpoint == null || !endpoint.connected) {
                    done.invoke(new F6.h_2(Boolean.FALSE));
                    break;
                }
                if (channel.receivers.containsKey(routeToken)) {
                    done.invoke(new F6.h_2(Boolean.TRUE));
                    break;
                }
                synchronized (channel.queueLock) {
                    List<Function1> waiting = channel.pendingCallbacks.get(routeToken);
                    if (waiting != null) {
                        waiting.add(done);
                        break;
                    }
                    waiting = new ArrayList<>();
                    waiting.add(done);
                    channel.pendingCallbacks.put(routeToken, waiting);
                }
                MessageReceiver receiver = new MessageReceiver(channel, endpoint);
                ReceiverCallback listener = new ReceiverCallback(channel, routeToken, receiver);
                try {
                    f6.c_2 task = ((P2pClient) channel.p2pClient.getValue()).registerReceiver(channel.devices.get(routeToken), receiver);
                    ((g6.c_2) task).b(new g6.b_2(f6.d_2.c.b, listener));
                    task.a(listener);
                } catch (Throwable t) {
                    channel.resolvePendingCallbacks(routeToken, receiver, ResultKt.createFailure(t));
                }
                break;
            }
            case 2: {
                // Connect outcome: a reachable endpoint is selected on the hub's executor, and
                // the hub is listed again before TRUE is answered.
                WatchEndpointManager hub = (WatchEndpointManager) session;
                Function1 done = (Function1) callback;
                if (Boolean.TRUE.equals(value)) {
                    hub.executor.execute(new TaskRunnable(29, hub, new MultiStepCallback(6, hub, done), request));
                } else {
                    done.invoke(p);
                }
                break;
            }
            case 3: {
                // Disconnect outcome: the endpoint is kept, marked disconnected.
                MethodResultHandler handler = (MethodResultHandler) callback;
                WatchEndpointManager hub = (WatchEndpointManager) session;
                WatchEndpoint endpoint = (WatchEndpoint) request;
                if (Boolean.TRUE.equals(value)) {
                    synchronized (hub.lock) {
                        WatchEndpoint state = hub.endpoints.get(endpoint);
                        if (state != null) {
                            hub.endpoints.put(endpoint, WatchEndpoint.withConnected(state, false));
                        }
                    }
                    hub.notifyChanged();
                }
                MainActivity.dispatchOnUi(handler.activity, value, handler.result, false);
                break;
            }
            default: {
                // Kind 4, pending-sync outcome: a failure answers false.
                MethodResultHandler handler = (MethodResultHandler) callback;
                MainActivity.dispatchOnUi(handler.activity, value, handler.result, true);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
