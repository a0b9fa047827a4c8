/*
 * Wraps one Flutter method-channel reply as a Kotlin no-argument function, so the reply can be
 * handed around and run later to answer a call. The constructor fixes the Result and a numeric
 * code. invoke picks the reply from that code: an error with a code string and message, success
 * with true (8 and 22), success with null (10 and 14 to 19), or notImplemented.
 */
package app.landatro.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.flutter.plugin.common.MethodChannel;

/**
 * Turns a fixed code into one reply on a Flutter MethodChannel.Result. A Result accepts a single
 * reply, so invoke() should run at most once per instance.
 */
public final class ResultErrorReplier implements Function0 {
    /**
     * The code is not range-checked here, so any value outside 0 to 28 reaches the default branch
     * of invoke.
     */
    public ResultErrorReplier(MethodChannel.Result result, int code) {
        this.code = code;
        this.result = result;
    }
    @Override
    public final Object invoke() {
        int i = this.code;
        Unit unit = Unit.INSTANCE;
        MethodChannel.Result result = this.result;
        switch (i) {
            case 0:
                result.error("INVALID_ARG", "uri is required", null);
                return unit;
            case 1:
                result.error("INVALID_ARG", "srcPath is required", null);
                return unit;
            case 2:
                result.notImplemented();
                return unit;
            case 3:
                result.error("PERMISSION_DENIED", "蓝牙权限被拒绝", null);
                return unit;
            case 4:
                result.error("URI_NOT_FOUND", "content URI not found", null);
                return unit;
            case 5:
                result.error("URI_REVOKED", "content URI permission revoked", null);
                return unit;
            case 6:
                result.error("EXPORT_FAILED", "audio track export failed", null);
                return unit;
            case 7:
                result.error("PERMISSION_DENIED", "蓝牙权限被拒绝", null);
                return unit;
            case 8:
                result.success(Boolean.TRUE);
                return unit;
            case 9:
                result.notImplemented();
                return unit;
            case 10:
                result.success(null);
                return unit;
            case 11:
                result.error("INVALID_URI", "Uri is null", null);
                return unit;
            case 12:
                result.notImplemented();
                return unit;
            case 13:
                result.notImplemented();
                return unit;
            case 14:
                result.success(null);
                return unit;
            case 15:
                result.success(null);
                return unit;
            case 16:
                result.success(null);
                return unit;
            case 17:
                result.success(null);
                return unit;
            case 18:
                result.success(null);
                return unit;
            case 19:
                result.success(null);
                return unit;
            case 20:
                result.notImplemented();
                return unit;
            case 21:
                result.notImplemented();
                return unit;
            case 22:
                result.success(Boolean.TRUE);
                return unit;
            case 23:
                result.error("INVALID_ARG", "uri is required", null);
                return unit;
            case 24:
                result.error("INVALID_ARG", "uri is required", null);
                return unit;
            case 25:
                result.error("INVALID_ARG", "uri and outputPath are required", null);
                return unit;
            case 26:
                result.error("INVALID_ARG", "uri and outputPath are required", null);
                return unit;
            case 27:
                result.error("INVALID_ARG", "uri and outputPath are required", null);
                return unit;
            case 28:
                result.error("INVALID_ARG", "uri is required", null);
                return unit;
            // Catches every other code, for example 29 or -1, and reports a missing pathOrUri.
            default:
                result.error("INVALID_ARG", "pathOrUri is required", null);
                return unit;
        }
    }

    /**
     * Selects the branch in invoke; because it is final, one instance always gives the same reply.
     */
    public final int code;

    /**
     * The reply target; every error reply here passes null as the details argument.
     */
    public final MethodChannel.Result result;


}
