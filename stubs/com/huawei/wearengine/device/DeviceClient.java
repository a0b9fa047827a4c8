// Stand-in for Huawei Wear Engine's DeviceClient.
package com.huawei.wearengine.device;

public final class DeviceClient {
    public f6.c_2 getBondedDevices() {
        return new g6.c_2(null, new IllegalStateException("Huawei Wear Engine is not available"));
    }
}
