/*
 * Stores a list as a plain Object and, when invoked as a Function0, passes it to result.success.
 */
package app.landatro.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.flutter.plugin.common.MethodChannel;

import java.util.List;

public final class ObjectReply implements Function0 {

    public final int mode;
    public final MethodChannel.Result result;
    public final Object value;

    public ObjectReply(MethodChannel.Result result, List list, int mode) {
        this.mode = mode;
        this.result = result;
        value = list;
    }

    @Override
    public final Object invoke() {
        // Mode 1 and every other mode send the same value, so the mode has no effect on what is
        // sent.
        switch (mode) {
            case 1: {
                result.success(value);
                return Unit.INSTANCE;
            }
            default: {
                result.success(value);
                return Unit.INSTANCE;
            }
        }
    }
}
