/*
 * Sends a map back through a channel result when invoked as a Function0.
 */
package app.landatro.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public final class MapReply implements Function0 {

    public final int mode;
    public final Map data;
    public final MethodChannel.Result result;

    /**
     * The two-argument form fixes mode 2, which is the only mode that checks for a null map.
     */
    public MapReply(MethodChannel.Result result, Map map) {
        mode = 2;
        data = map;
        this.result = result;
    }

    public MapReply(MethodChannel.Result result, Map map, int mode) {
        this.mode = mode;
        this.result = result;
        data = map;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 1: {
                result.success(data);
                return Unit.INSTANCE;
            }
            case 2: {
                // A null map becomes a FRAMES_FAILED error instead of a null success, so the
                // caller receives an error rather than a null value.
                if (data != null) {
                    result.success(data);
                } else {
                    result.error("FRAMES_FAILED", "generateVideoFrames returned null", null);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                result.success(data);
                return Unit.INSTANCE;
            }
            // Modes 1, 3 and any other value forward the map as it is, so a null map arrives as a
            // null success.
            default: {
                result.success(data);
                return Unit.INSTANCE;
            }
        }
    }
}
