/*
 * Delivers a failure to a channel result as a deferred Function0. invoke() calls result.error with
 * a code chosen by mode, uses the stored exception's message as the detail, and passes no details
 * object.
 */
package app.landatro.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.flutter.plugin.common.MethodChannel;

public final class ErrorReply implements Function0 {

    /**
     * Mode 0 gives INPUT_ENDPOINT_ERROR and 1 gives COPY_FAILED. Modes 2, 3 and any other value
     * give BLUETOOTH_ERROR.
     */
    public final int mode;
    public final MethodChannel.Result result;
    public final Exception error;

    /**
     * exc must not be null, since invoke() reads its message; a null message is passed through as it
     * is.
     */
    public ErrorReply(MethodChannel.Result result, Exception exc, int mode) {
        this.mode = mode;
        this.result = result;
        error = exc;
    }

    @Override
    public final Object invoke() {
        // Only the code string differs between branches. The message always comes from the same
        // stored exception.
        switch (mode) {
            case 0: {
                result.error("INPUT_ENDPOINT_ERROR", error.getMessage(), null);
                return Unit.INSTANCE;
            }
            case 1: {
                result.error("COPY_FAILED", error.getMessage(), null);
                return Unit.INSTANCE;
            }
            case 2: {
                result.error("BLUETOOTH_ERROR", error.getMessage(), null);
                return Unit.INSTANCE;
            }
            case 3: {
                result.error("BLUETOOTH_ERROR", error.getMessage(), null);
                return Unit.INSTANCE;
            }
            default: {
                result.error("BLUETOOTH_ERROR", error.getMessage(), null);
                return Unit.INSTANCE;
            }
        }
    }
}
