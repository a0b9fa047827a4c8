/*
 * Immutable record pairing a Huawei Wear Engine Device with the Message to send and a result
 * callback. equals compares all three fields.
 */
package app.landatro.channel;

import kotlin.jvm.functions.Function1;

import com.huawei.wearengine.device.Device;
import com.huawei.wearengine.p2p.Message;

import java.util.Objects;

public final class PendingSend {
    public final Device device;
    public final Message message;
    public final Function1 callback;

    public PendingSend(final Device device, final Message message, final Function1 callback) {
        this.device = device;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PendingSend)) {
            return false;
        }
        PendingSend other = (PendingSend) o;
        return Objects.equals(device, other.device)
            && Objects.equals(message, other.message)
            && Objects.equals(callback, other.callback);
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields as equals with factor 31, so equal sends hash alike.
        int result = device.hashCode();
        result = result * 31 + message.hashCode();
        result = result * 31 + callback.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "PendingSend(device=" + device + ", message=" + message + ", callback=" + callback + ")";
    }
}
