package app.landatro.channel;

import android.bluetooth.BluetoothDevice;

import app.camera.BoundCallback;

import java.util.function.Function;

/** Casts the result of the wrapped callback to a BluetoothDevice. */
public final class BluetoothDeviceMapper implements Function {
    public final BoundCallback callback;
    public BluetoothDeviceMapper(BoundCallback callback) { this.callback = callback; }
    /**
     * Throws ClassCastException if the callback returns anything other than a BluetoothDevice or
     * null.
     */
    @Override public Object apply(Object args0) { return (BluetoothDevice) this.callback.invoke(args0); }
}
