/*
 * Holds a deferred piece of work with up to three captured objects and runs it on invoke, with
 * kind choosing the action. Kind 0 clears a token on a WearEngineChannel and fetches bonded
 * devices again. Kind 1 turns a watch discovery outcome into a Flutter method-channel reply. Kind
 * 2 asks a factory for a result from a request and a source list. Other kinds build a render call
 * from a bundle's values. What holder, value and extra hold depends on kind, so a mismatched
 * construction fails with ClassCastException on invoke.
 */
package app.landatro.channel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.camera2.WatchEndpointManager;

import O.P0_2;
import O.Q0_2;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object holder;
    public final Object value;
    public final Object extra;

    public DeferredAction(int kind, Object holder, Object value, Object extra) {
        this.kind = kind;
        this.holder = holder;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Q0_2 activeState = null;
        Object selectedId = null;
        Object extra = this.extra;
        Object value = this.value;
        Object holder = this.holder;
        switch (kind) {
            case 0:
                {
                    WearEngineChannel channel = (WearEngineChannel) holder;
                    String token = (String) value;
                    app.callbacks.ResultCallback callback = (app.callbacks.ResultCallback) extra;
                    // The token is removed first, so a later cancellation check for it no longer
                    // matches while devices are fetched again.
                    channel.cancelledTokens.remove(token);
                    // The fetch result goes through a ResultCallback that captures the channel,
                    // the token and the caller's callback.
                    channel.fetchBondedDevices(new app.callbacks.ResultCallback(1, channel, token, callback));
                    return unit;
                }
            case 1:
                {
                    F6.h_2 outcome = (F6.h_2) holder;
                    MethodChannel.Result channelResult = (MethodChannel.Result) value;
                    WatchEndpointManager source = (WatchEndpointManager) extra;
                    Object payload = outcome.a;
                    Throwable error = F6.h_2.a(payload);
                    // When F6.h_2.a finds no error, the payload is treated as the list of
                    // discovered endpoints.
                    if (error == null) {
                        Iterable iterable = (List) payload;
                        WatchEndpoint current = source.getSelectedEndpoint();
                        if (current != null) {
                            // The selected id is read once, so every endpoint is compared with the
                            // same selection. It stays null when nothing is selected, and then no
                            // item is flagged.
                            selectedId = current.id();
                        }
                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (WatchEndpoint item : (Iterable<WatchEndpoint>) iterable) {
                            // Each endpoint becomes a map whose flag is set only for the endpoint
                            // whose id equals the selected id.
                            list.add(item.toMap(item.id().equals(selectedId)));
                        }
                        channelResult.success(list);
                    } else {
                        String message = error.getMessage();
                        // Falls back to the exception's simple class name when it has no message,
                        // so the error text is never null.
                        channelResult.error("WATCH_DISCOVERY_FAILED",
                                message == null ? error.getClass().getSimpleName() : message, null);
                    }
                    return unit;
                }
            case 2:
                {
                    r7.d_2 owner = (r7.d_2) holder;
                    r7.j_2 source = (r7.j_2) value;
                    r7.a_2 request = (r7.a_2) extra;
                    V4.G_2 factory = owner.b;
                    // Throws if owner.b is null instead of calling through it.
                    Intrinsics.checkNotNull(factory);
                    List list = source.a();
                    return factory.a(request.h.d, list);
                }
            default:
                {
                    t.L_2 bundle = (t.L_2) holder;
                    y.i_2 renderer = (y.i_2) value;
                    t.C_2 options = (t.C_2) extra;
                    // The state from bundle.f is used only when the check on bundle.e passes.
                    // Otherwise activeState stays null and mode becomes 0.
                    if (((P0_2) bundle.e.getValue()).c()) {
                        activeState = (Q0_2) bundle.f.getValue();
                        selectedId = activeState;
                    }
                    int mode;
                    if (activeState != null) {
                        mode = activeState.h;
                        if (mode == 1) {
                            mode = 1;
                        } else if (mode != 0) {
                            if (mode == 0 || mode == 1) {
                                throw new IllegalArgumentException("kotlin.Unit");
                            }
                        } else {
                            mode = 0;
                        }
                    } else {
                        mode = 0;
                    }
                    // The two maps are read from bundle.c and bundle.d each time invoke runs, not
                    // when the action is built.
                    return renderer.a(mode, activeState, false, options, null, (Map) bundle.c.getValue(),
                            (Map) bundle.d.getValue());
                }
        }
    }
}
