/*
 * Wraps a boolean outcome and a channel result so the reply can be sent later as a Kotlin
 * Function0. invoke() passes the stored flag to result.success as a boxed Boolean.
 */
package app.landatro.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.flutter.plugin.common.MethodChannel;

public final class BoolReply implements Function0 {

    /**
     * Selects a branch in invoke(). Values 1 to 6 and any other value all lead to the same success
     * call, so the mode does not change what is sent.
     */
    public final int mode;
    public final MethodChannel.Result result;
    public final boolean flag;

    public BoolReply(MethodChannel.Result result, boolean value, int mode) {
        this.mode = mode;
        this.result = result;
        flag = value;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 1: {
                result.success(Boolean.valueOf(flag));
                // Unit.INSTANCE is returned because Function0 must produce an object even though
                // the reply has no result of its own.
                return Unit.INSTANCE;
            }
            case 2: {
                result.success(Boolean.valueOf(flag));
                return Unit.INSTANCE;
            }
            case 3: {
                result.success(Boolean.valueOf(flag));
                return Unit.INSTANCE;
            }
            case 4: {
                result.success(Boolean.valueOf(flag));
                return Unit.INSTANCE;
            }
            case 5: {
                result.success(Boolean.valueOf(flag));
                return Unit.INSTANCE;
            }
            case 6: {
                result.success(Boolean.valueOf(flag));
                return Unit.INSTANCE;
            }
            default: {
                result.success(Boolean.valueOf(flag));
                return Unit.INSTANCE;
            }
        }
    }
}
