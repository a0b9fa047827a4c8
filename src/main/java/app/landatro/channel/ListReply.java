/*
 * Holds a list and a channel result, and when invoked as a Function0 sends the list unchanged
 * through result.success.
 */
package app.landatro.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.flutter.plugin.common.MethodChannel;

import java.util.List;

public final class ListReply implements Function0 {

    public final int mode;
    public final MethodChannel.Result result;
    public final List items;

    public ListReply(MethodChannel.Result result, List list, int mode) {
        this.mode = mode;
        this.result = result;
        items = list;
    }

    @Override
    public final Object invoke() {
        // Modes 1, 2 and any other value reply the same way, so the list reaches the caller as the
        // success value even when it is null.
        switch (mode) {
            case 1: {
                result.success(items);
                return Unit.INSTANCE;
            }
            case 2: {
                result.success(items);
                return Unit.INSTANCE;
            }
            default: {
                result.success(items);
                return Unit.INSTANCE;
            }
        }
    }
}
