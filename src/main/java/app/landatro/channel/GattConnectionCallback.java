/*
 * GATT callback that starts service discovery once connected. It releases a shared latch when
 * discovery finishes or the link drops, so a thread waiting on the latch can continue. The shared
 * boolean holder becomes true only when discovery reports GATT_SUCCESS, so a disconnect releases
 * the latch without setting it.
 */
package app.landatro.channel;

import android.bluetooth.BluetoothProfile;
import kotlin.jvm.internal.Ref;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

import java.util.concurrent.CountDownLatch;

/** Connect and service-discovery callback that releases a latch when done or disconnected. */
public final class GattConnectionCallback extends BluetoothGattCallback {
    public final CountDownLatch latch; public final Ref.BooleanRef ref;
    public GattConnectionCallback(CountDownLatch latch, Ref.BooleanRef ref) {
        this.latch = latch; this.ref = ref;
    }
    @Override public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            // If gatt is null on connect, the method returns without starting discovery or
            // counting down, so the waiter depends on a later disconnect callback.
            if (gatt != null) {
                try {
                    // An exception from discoverServices is swallowed, and the latch is then
                    // released only by a later callback.
                    gatt.discoverServices();
                } catch (Exception _e) {}
            } else return;
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            try {
                latch.countDown();
            } catch (Exception _e) {}
        }
    }
    @Override public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
        // The flag is set before countDown, and CountDownLatch guarantees that the thread
        // returning from await sees the write.
        if (status == BluetoothGatt.GATT_SUCCESS) this.ref.element = true;
        try {
            this.latch.countDown();
        } catch (Exception _e) {}
    }
}
