/*
 * Packs many small one-argument callbacks into one Function1: the kind fixed at construction picks
 * which branch of invoke runs. Each branch casts its argument to the type it expects, so an
 * argument of the wrong type fails with ClassCastException. Branches answer a Flutter
 * MethodChannel result, format numbers as hex, pick a coroutine dispatcher out of a context
 * element, test a Bluetooth device for null, or return Unit.
 */
package app.camera;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

import android.bluetooth.BluetoothDevice;

import io.flutter.plugin.common.MethodChannel;

import java.util.Arrays;
import java.util.List;

public final class CallbackDispatcher implements Function1 {
    // Selects which callback body runs.
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Object text;
        int found;
        int kind = this.kind;
        boolean matched = true;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Answers true for any non-null argument; checkNotNullParameter throws on null.
            case 0:
                Unit it = (Unit) value;
                Intrinsics.checkNotNullParameter(it, "<unused var>");
                return Boolean.TRUE;
            case 1:
                // Arrays go to G6.k.r together with a new kind-1 dispatcher and the value 25;
                // anything else, null included, becomes String.valueOf text, so null yields "null"
                // and 42 yields "42".
                if (value instanceof Object[]) {
                    text = G6.k.r((Object[]) value, new CallbackDispatcher(1), 25);
                } else {
                    text = String.valueOf(value);
                }
                return text;
            case 2:
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "it");
                return unit;
            case 3:
                I.g1 state = (I.g1) value;
                Intrinsics.checkNotNullParameter(state, "it");
                return state.i;
            case 4:
                return ((q1.a_2) value).a;
            case 5:
                // The argument is ignored; this branch returns e0.j_2.b.
                Void nothing = (Void) value;
                return e0.j_2.b;
            case 6:
                Element element = (Element) value;
                // Only a CoroutineDispatcher passes; any other element, or null, yields null.
                if (element instanceof CoroutineDispatcher) {
                    return (CoroutineDispatcher) element;
                }
                return null;
            case 7:
                BluetoothDevice device = (BluetoothDevice) value;
                // True for a non-null device and false for null; the device is not inspected
                // further.
                if (device != null) {
                    found = 1;
                } else {
                    found = 0;
                }
                if (found == 0) {
                    matched = false;
                }
                return Boolean.valueOf(matched);
            case 8:
                // Branches 8 to 13 complete a Flutter MethodChannel reply: 8 succeeds with no
                // payload, and 9 to 13 each send an error code and message with null details.
                MethodChannel.Result result = (MethodChannel.Result) value;
                Intrinsics.checkNotNullParameter(result, "it");
                result.success(null);
                return unit;
            case 9:
                MethodChannel.Result result2 = (MethodChannel.Result) value;
                Intrinsics.checkNotNullParameter(result2, "it");
                result2.error("INVALID_RESULT", "Document picker returned no URI", null);
                return unit;
            case 10:
                MethodChannel.Result result3 = (MethodChannel.Result) value;
                Intrinsics.checkNotNullParameter(result3, "it");
                result3.error("COPY_FAILED", "Unable to schedule document copy", null);
                return unit;
            case 11:
                MethodChannel.Result result4 = (MethodChannel.Result) value;
                Intrinsics.checkNotNullParameter(result4, "it");
                result4.error("URI_NOT_FOUND", "Selected document is unavailable", null);
                return unit;
            case 12:
                MethodChannel.Result result5 = (MethodChannel.Result) value;
                Intrinsics.checkNotNullParameter(result5, "it");
                result5.error("URI_REVOKED", "Selected document permission was revoked", null);
                return unit;
            case 13:
                MethodChannel.Result result6 = (MethodChannel.Result) value;
                Intrinsics.checkNotNullParameter(result6, "it");
                result6.error("COPY_FAILED", "Unable to copy selected document", null);
                return unit;
            case 14:
                // Uppercase hex with at least two digits after 0x: 10 gives "0x0A", 255 gives
                // "0xFF", 300 gives "0x12C".
                String format = String.format("0x%02X", Arrays.copyOf(new Object[]{(Integer) value}, 1));
                return format;
            case 15:
                String format2 = String.format("0x%02X", Arrays.copyOf(new Object[]{(Integer) value}, 1));
                return format2;
            case 16:
                F6.h_2 entry = (F6.h_2) value;
                return unit;
            case 17:
                // Lowercase two-digit hex; Formatter treats a negative Byte as unsigned, so (byte)
                // 10 gives "0a" and (byte) -1 gives "ff".
                String format3 = String.format("%02x", Arrays.copyOf(new Object[]{(Byte) value}, 1));
                return format3;
            case 18:
                B.n0_2 request = (B.n0_2) value;
                return null;
            case 19:
                B.J_2 callback = (B.J_2) value;
                Intrinsics.checkNotNullParameter(callback, "<unused var>");
                return Boolean.TRUE;
            case 20:
                Throwable failure = (Throwable) value;
                // The throwable is not passed on; only the fixed values 3 and "CXCP" reach
                // V4.e0_2.c.
                V4.e0_2.c(3, "CXCP");
                return unit;
            case 21:
                Throwable cause = (Throwable) value;
                V4.e0_2.c(3, "CXCP");
                return unit;
            default:
                // Kinds outside 0 to 21 land here: the value is cast and null-checked, then Unit
                // is returned.
                B.n0_2 request2 = (B.n0_2) value;
                Intrinsics.checkNotNullParameter(request2, "it");
                return unit;
        }
    }
}
