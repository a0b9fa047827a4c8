/*
 * Tests the Bluetooth channel end to end. Each test bonds or plugs in simulated devices through
 * BluetoothHost, calls a method on landatro/bluetooth through its own Dart helper, and compares
 * the reply's string form with the expected JSON text or error code. Timing cases advance the main
 * looper with idle, because GATT connections complete only when posted work runs. JUnit makes a
 * new instance per test, so the dart field gives each test a fresh activity.
 */
package com.caldevan.landatro;

import kotlin.Pair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Looper;
import app.landatro.channel.HidDeviceProfile;
import app.landatro.channel.HidProfileRegistry;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Bluetooth channel (PlatformCallRouter route 3) over simulated bonded devices and input devices. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothTest {
    static final String BT = "landatro/bluetooth";
    /**
     * The device names bonded at these addresses, JX-05 and ZL-2, match the JX- and ZL- name
     * patterns of the profiles.
     */
    static final String JX = "00:11:22:33:44:01";
    static final String ZL = "00:11:22:33:44:02";
    final Dart dart = new Dart();

    /**
     * Returns the reply as text, e.g. "success true", "error CODE message" or "notImplemented".
     */
    String call(String method, Object arguments) {
        return dart.call(BT, method, arguments).toString();
    }

    /**
     * Advances the main looper clock by whole seconds, running any posted or delayed work that
     * falls due.
     */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void startKeyListeningConnectsTheBestRankedBondedDevice() {
        // ZL-2 is bonded first, yet JX-05 is the one connected, so the choice follows the profile
        // ranking rather than the bond order.
        BluetoothHost.bond(ZL, "ZL-2", 40, true);
        BluetoothHost.bond(JX, "JX-05", 87, true);
        assertEquals("success true", call("startKeyListening", null));
        // Only one device is listed, and its level 87 is the byte set at bonding.
        assertEquals("success [{\"name\":\"JX-05\",\"address\":\"" + JX + "\",\"isConnected\":true,\"batteryLevel\":87,"
                + "\"hasHeartRate\":false,\"isKeyDevice\":true,\"isReady\":true}]", call("getConnectedDevicesList", null));
    }

    @Test
    public void aBondedDeviceThatDoesNotAnswerTheProbeIsPassedOver() {
        // Without the interceptor, JX-05's GATT never gains services or connects, so ZL-2 is
        // chosen and gattByAddress ends with one entry.
        shadowOf(BluetoothHost.bond(JX, "JX-05", 87, true)).setGattConnectionInterceptor(null);
        BluetoothHost.bond(ZL, "ZL-2", 40, true);
        assertEquals("success true", call("startKeyListening", null));
        assertTrue(call("getConnectedDevicesList", null).contains("\"address\":\"" + ZL + "\""));
        assertEquals(1, dart.activity.gattByAddress.size());
    }

    @Test
    public void connectedDeviceInfoAndState() {
        BluetoothHost.bond(JX, "JX-05", 87, true);
        // Bonded but not yet connected, so the reply is false.
        assertEquals("success false", call("isBluetoothConnected", null));
        // Connected by the system before the app opens a GATT of its own: found, its battery not read yet.
        BluetoothHost.connect(JX);
        assertEquals("success true", call("isBluetoothConnected", null));
        assertEquals("success {\"name\":\"JX-05\",\"address\":\"" + JX + "\",\"isConnected\":true,\"batteryLevel\":null}", call("getConnectedBluetoothInfo", null));
        // Opening the app's own GATT reads the battery characteristic, so the same info then
        // carries 87.
        call("startKeyListening", null);
        assertEquals("success {\"name\":\"JX-05\",\"address\":\"" + JX + "\",\"isConnected\":true,\"batteryLevel\":87}", call("getConnectedBluetoothInfo", null));
    }

    @Test
    public void batteryLevelConnectsFirstWhenNoDeviceIsOpen() {
        BluetoothHost.bond(JX, "JX-05", 87, true);
        // With no device open, the call first connects the bonded device and then replies with its
        // level.
        assertEquals("success 87", call("getBluetoothBatteryLevel", null));
    }

    @Test
    public void servicesListEachServiceWithItsCharacteristics() {
        // With keys false only the battery service exists, so the list holds one service and its
        // one characteristic. typeName "0" is SERVICE_TYPE_PRIMARY, and READ | NOTIFY prints as
        // "READ, NOTIFY".
        BluetoothHost.bond(JX, "JX-05", 87, false);
        call("startKeyListening", null);
        assertEquals("success [{\"type\":\"service\",\"uuid\":\"" + BluetoothHost.BATTERY + "\",\"typeName\":\"0\",\"deviceAddress\":\"" + JX + "\"},"
                + "{\"type\":\"characteristic\",\"uuid\":\"" + BluetoothHost.BATTERY_LEVEL + "\",\"properties\":\"READ, NOTIFY\",\"serviceUUID\":\""
                + BluetoothHost.BATTERY + "\",\"deviceAddress\":\"" + JX + "\"}]", call("getBluetoothServices", null));
    }

    @Test
    public void inputEndpointsListTheBleDeviceAndInputDevices() {
        BluetoothHost.bond(JX, "JX-05", 87, true);
        // Vendor 0x1234 and product 0x5678 appear as 4660 and 22136. The HID endpoint id ends with
        // the name's hashCode in hex.
        BluetoothHost.input(7, "JX-05", 0x1234, 0x5678);
        call("startKeyListening", null);
        String endpoints = call("listInputEndpoints", null);
        assertTrue(endpoints, endpoints.contains("{\"endpointId\":\"ble:" + JX + "\",\"displayName\":\"JX-05\",\"transport\":\"ble_gatt\""));
        assertTrue(endpoints, endpoints.contains("{\"endpointId\":\"hid:1234:5678:" + Integer.toString("JX-05".hashCode(), 16)
                + "\",\"displayName\":\"JX-05\",\"transport\":\"hid_usb\",\"vid\":4660,\"pid\":22136,\"deviceId\":7"));
    }

    @Test
    public void hidDevicesAreMatchedByVendorAndProductOrByName() {
        // A profile matched by vendor and product 0x1234/0x5678, with no name patterns, added to
        // the shared static registry.
        HidDeviceProfile pad = new HidDeviceProfile("pad", "Pad", HidDeviceProfile.Category.REMOTE, List.of(new Pair(0x1234, 0x5678)), List.of(), "hid_usb", "");
        HidProfileRegistry.profiles.add(pad);
        try {
            // Three cases: "ZL-2 Remote" matches zl_remote by name pattern, "Some pad" matches pad
            // by vendor and product, and "Other" matches nothing, giving null.
            BluetoothHost.input(7, "ZL-2 Remote", 1, 2);
            BluetoothHost.input(8, "Some pad", 0x1234, 0x5678);
            BluetoothHost.input(9, "Other", 3, 4);
            String devices = call("getConnectedHidDevices", null);
            assertTrue(devices, devices.contains("\"name\":\"ZL-2 Remote\",\"vendorId\":1,\"productId\":2,\"sources\":257,\"matchedProfileId\":\"zl_remote\",\"matchedProfileName\":\"ZL remote\""));
            assertTrue(devices, devices.contains("\"matchedProfileId\":\"pad\""));
            assertTrue(devices, devices.contains("\"name\":\"Other\",\"vendorId\":3,\"productId\":4,\"sources\":257,\"matchedProfileId\":null"));
        } finally {
            // Removed in finally, because the registry is static and would otherwise change
            // matching in later tests.
            HidProfileRegistry.profiles.remove(pad);
        }
    }

    @Test
    public void uinputNavAndVirtualAreLeftOutOfHidDevicesButListedAsInputDevices() {
        // uinput_nav and Virtual are left out of getConnectedHidDevices by name, yet
        // listInputDevices still reports them, with isVirtual false.
        BluetoothHost.input(7, "uinput_nav", 0, 0);
        BluetoothHost.input(8, "Virtual", 0, 0);
        BluetoothHost.input(9, "JX-05", 0, 0);
        String devices = call("getConnectedHidDevices", null);
        assertTrue(devices, devices.contains("JX-05") && !devices.contains("uinput_nav") && !devices.contains("Virtual"));
        String all = call("listInputDevices", null);
        assertTrue(all, all.contains("{\"id\":7,\"name\":\"uinput_nav\",\"vendorId\":0,\"productId\":0,\"sources\":257,\"isExternal\":true,\"isVirtual\":false}"));
    }

    @Test
    public void profilesComeFromTheDataFile() {
        // The profiles as loaded from the data file, in the order whose notes describe the
        // bonded-device ranking.
        assertEquals("success [{\"id\":\"jx_remote\",\"displayName\":\"JX remote\",\"category\":\"REMOTE\",\"vidPids\":[],\"namePatterns\":[\"JX-\"],"
                + "\"transport\":\"ble_gatt\",\"notes\":\"ranked first among bonded devices\"},{\"id\":\"zl_remote\",\"displayName\":\"ZL remote\","
                + "\"category\":\"REMOTE\",\"vidPids\":[],\"namePatterns\":[\"ZL-\"],\"transport\":\"ble_gatt\",\"notes\":\"ranked after JX remotes\"}]", call("getHidDeviceProfiles", null));
    }

    @Test
    public void recordingStateSetsTheConnectionPriority() {
        BluetoothHost.bond(JX, "JX-05", 87, true);
        call("startKeyListening", null);
        // Recording sets the open GATT's priority to 1, CONNECTION_PRIORITY_HIGH, and stopping
        // sets it back to 0, CONNECTION_PRIORITY_BALANCED.
        assertEquals("success true", call("setRecordingState", true));
        assertEquals(1, shadowOf(dart.activity.gattByAddress.get(JX)).getConnectionPriority());
        call("setRecordingState", false);
        assertEquals(0, shadowOf(dart.activity.gattByAddress.get(JX)).getConnectionPriority());
    }

    @Test
    public void stopKeyListeningDisconnectsOneDeviceOrAll() {
        BluetoothHost.bond(JX, "JX-05", 87, true);
        call("startKeyListening", null);
        // Held before stopping so the test can check that the GATT was closed, not only dropped
        // from the list.
        BluetoothGatt gatt = dart.activity.gattByAddress.get(JX);
        assertEquals("success true", call("stopKeyListening", Map.of("address", JX)));
        assertEquals("success []", call("getConnectedDevicesList", null));
        assertTrue(shadowOf(gatt).isClosed());
        call("startKeyListening", null);
        // With no address, every device is disconnected.
        assertEquals("success true", call("stopKeyListening", null));
        assertEquals("success []", call("getConnectedDevicesList", null));
    }

    @Test
    public void switchesGestureExclusionAndConstants() {
        // Each switch replies true and sets the matching flag on the activity.
        assertEquals("success true", call("setHidCaptureEnabled", true));
        assertEquals("success true", call("setDotCaptureActive", true));
        assertTrue(dart.activity.inputCaptureActive.get() && dart.activity.dotCaptureActive.get());
        // true excludes one rect covering the whole decor view, and false clears the list.
        call("setGestureExclusionRects", true);
        assertEquals(1, dart.activity.getWindow().getDecorView().getSystemGestureExclusionRects().size());
        call("setGestureExclusionRects", false);
        assertTrue(dart.activity.getWindow().getDecorView().getSystemGestureExclusionRects().isEmpty());
        // getBluetoothLatency replies 7, and an unknown method replies notImplemented.
        assertEquals("success 7", call("getBluetoothLatency", null));
        assertEquals("success " + android.os.Build.VERSION.SDK_INT, call("getAndroidSdkInt", null));
        assertEquals("notImplemented", call("noSuchMethod", null));
    }

    @Test
    public void withoutBluetoothPermissionCallsAreDenied() {
        // No bond ran, so BLUETOOTH_CONNECT is not granted. The queries fail with
        // PERMISSION_DENIED, while startKeyListening replies false instead of an error.
        assertEquals("error PERMISSION_DENIED 蓝牙权限被拒绝", call("getConnectedBluetoothInfo", null));
        assertEquals("error PERMISSION_DENIED 蓝牙权限被拒绝", call("isBluetoothConnected", null));
        assertEquals("success false", call("startKeyListening", null));
    }

    @Test
    public void afterTheEngineDetachesEveryCallIsEngineNotReady() {
        // After the activity is destroyed, every method, known or not, gets ENGINE_NOT_READY, so
        // that check comes before method dispatch.
        new android.app.Instrumentation().callActivityOnDestroy(dart.activity);
        assertEquals("error ENGINE_NOT_READY Flutter引擎未就绪", call("getAndroidSdkInt", null));
        assertEquals("error ENGINE_NOT_READY Flutter引擎未就绪", call("noSuchMethod", null));
    }

    @Test
    public void aDeviceNotReadyInTimeIsReportedAndReconnected() {
        // Bonded without the HID service, and not reported ready in time after startKeyListening.
        BluetoothDevice device = BluetoothHost.bond(JX, "JX-05", 87, false);
        call("startKeyListening", null);
        // Within 15 seconds Dart receives reconnect_failed with reason gatt_ready_timeout and the
        // device address.
        idle(15);
        assertTrue(dart.received.toString(), dart.received.stream().anyMatch(c -> c.startsWith(BT + " reconnect_failed ") && c.contains("\"reason\":\"gatt_ready_timeout\"") && c.contains(JX)));
        idle(3);
        // Three seconds later the device has had three GATTs opened, so the reconnect attempts go
        // on.
        assertEquals(3, shadowOf(device).getBluetoothGatts().size());
        // Once the permission is withdrawn, the shadow throws on a later attempt, and within 18
        // seconds this reaches Dart as reason execution_exception.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.BLUETOOTH_CONNECT");
        idle(18);
        assertTrue(dart.received.toString(), dart.received.stream().anyMatch(c -> c.contains("\"reason\":\"execution_exception\"")));
    }
}
