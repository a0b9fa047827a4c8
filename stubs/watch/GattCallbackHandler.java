// Stand-in for an unidentified BLE GATT callback handler (no creator or implementation in the app).
package watch;

public interface GattCallbackHandler {
    void onDescriptorEvent(String address, android.bluetooth.BluetoothGattDescriptor descriptor, java.util.UUID characteristicUuid, int kind);
}
