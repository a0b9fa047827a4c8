// Stand-in for Huawei Wear Engine's DeviceClient: the bonded devices are HiWear.devices.
package com.huawei.wearengine.device;

public final class DeviceClient {
    public f6.c_2 getBondedDevices() {
        return new g6.c_2(new java.util.ArrayList<>(com.huawei.wearengine.HiWear.devices), null);
    }
}
