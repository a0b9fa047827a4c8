package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.landatro.channel.WatchTransport;
import app.landatro.channel.WearEngineChannel;

/**
 * A method reference bound to its receiver that takes one callback; kind picks the method (4:
 * WearEngineChannel.authorizeAndListEndpoints, otherwise WatchTransport.initialize). owner, name,
 * signature and flags only describe the reference.
 */
public final class BoundFunctionRef {
    public final int kind;
    public final Object receiver;

    public BoundFunctionRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int mask, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    public Object invoke(Object callback) {
        if (kind == 4) {
            ((WearEngineChannel) receiver).authorizeAndListEndpoints((Function1) callback);
        } else {
            ((WatchTransport) receiver).initialize((Function1) callback);
        }
        return Unit.INSTANCE;
    }
}
