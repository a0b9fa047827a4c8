/*
 * Builds simulated Bluetooth and input devices on Robolectric shadows so the channel tests run
 * without hardware. bond grants the permission, turns the adapter on and adds the device to the
 * bonded set, keeping earlier bonds. connect adds the device to the GATT profile's connected list.
 * input registers a device with the shadow InputManager.
 */
package com.caldevan.landatro;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.hardware.input.InputManager;
import android.os.Handler;
import android.os.Looper;
import android.view.InputDevice;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

/**
 * Plays the phone's Bluetooth and input side on Robolectric's shadows: the user has allowed
 * Bluetooth, bonded LE devices answer a GATT connection a moment later with their services, and
 * input devices are plugged in.
 */
final class BluetoothHost {
    /**
     * UUIDs used to build the simulated GATT tree. Tests compare them with the strings the channel
     * reports.
     */
    static final UUID HID = UUID.fromString("00001812-0000-1000-8000-00805f9b34fb");
    static final UUID BATTERY = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    static final UUID BATTERY_LEVEL = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");

    /** Bonds an LE device offering a battery service (level battery) and, if keys, the HID service. */
    static BluetoothDevice bond(String address, String name, int battery, boolean keys) {
        // Granted on each bond so the channel's permission checks pass; a test can withdraw it
        // afterwards with denyPermissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName(name);
        shadow.setType(BluetoothDevice.DEVICE_TYPE_LE);
        // With this set, the shadow device throws SecurityException when BLUETOOTH_CONNECT is not
        // held. A test can therefore turn later calls into failures by denying the permission.
        shadow.setShouldThrowSecurityExceptions(true);
        BluetoothGattService batteryService = new BluetoothGattService(BATTERY, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic level = new BluetoothGattCharacteristic(BATTERY_LEVEL,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        // The level is a single byte: 87 is stored as is, while a value over 127 is held as a
        // negative byte.
        level.setValue(new byte[] {(byte) battery});
        batteryService.addCharacteristic(level);
        // Runs each time the app opens a GATT to this device. The services become discoverable,
        // the priority request succeeds, and connect is posted to the main looper, so the
        // connection completes only once the looper runs.
        shadow.setGattConnectionInterceptor(gatt -> {
            shadowOf(gatt).addDiscoverableService(batteryService);
            if (keys) {
                shadowOf(gatt).addDiscoverableService(new BluetoothGattService(HID, BluetoothGattService.SERVICE_TYPE_PRIMARY));
            }
            shadowOf(gatt).setRequestConnectionPriorityResult(true);
            new Handler(Looper.getMainLooper()).post(gatt::connect);
        });
        // Copies the current bonded set, or starts empty when it is null, so bonding a second
        // device keeps the first.
        Set<BluetoothDevice> bonded = adapter.getBondedDevices() == null ? new HashSet<>() : new HashSet<>(adapter.getBondedDevices());
        bonded.add(device);
        shadowOf(adapter).setBondedDevices(bonded);
        return device;
    }

    /** The system connects the bonded device (GATT profile) without the app. */
    static void connect(String address) {
        BluetoothManager manager = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class);
        // Reports the device as connected under the GATT profile with no GATT opened by the app.
        // This is the state isBluetoothConnected sees before startKeyListening.
        shadowOf(manager).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, manager.getAdapter().getRemoteDevice(address));
    }

    /** Plugs in an external keyboard-type input device. */
    static void input(int id, String name, int vendorId, int productId) {
        // SOURCE_KEYBOARD is 257 (0x101), the sources value the tests expect in HID listings.
        InputDevice device = new InputDevice.Builder().setId(id).setName(name).setVendorId(vendorId).setProductId(productId)
                .setExternal(true).setSources(InputDevice.SOURCE_KEYBOARD).build();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(InputManager.class)).addInputDevice(device);
    }
}
