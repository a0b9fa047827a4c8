/*
 * Reports an outcome to a Flutter result when invoked. F6.h_2.a is applied to the stored value,
 * and a null return takes the success branch. A non-null return leads to the false reply or to the
 * error reply, depending on returnFalse.
 */
package app.landatro.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.flutter.plugin.common.MethodChannel;

/** Replies with a boolean outcome; on failure replies false or a WATCH_TRANSPORT_FAILED error. */
public final class WatchTransportReply implements Function0 {
    public final boolean returnFalse; public final Object value; public final MethodChannel.Result result;
    public WatchTransportReply(Object value, MethodChannel.Result result, boolean returnFalse) {
        this.returnFalse = returnFalse; this.value = value; this.result = result;
    }
    @Override public Object invoke() {
    Object raw = this.value;
    Throwable error = F6.h_2.a(raw);
    if (error == null) {
      // On the success branch the value must be a Boolean, and any other type makes this cast
      // throw ClassCastException.
      Boolean ok = (Boolean) raw;
      this.result.success(ok);
    } else if (this.returnFalse) {
      this.result.success(Boolean.FALSE);
    } else {
      String msg = error.getMessage();
      // When the exception has no message, its simple class name is used instead, for example
      // IOException.
      this.result.error("WATCH_TRANSPORT_FAILED", msg != null ? msg : error.getClass().getSimpleName(), null);
    }
    return Unit.INSTANCE;
    }
}
