// Stand-in for Huawei Wear Engine's P2pClient.
package com.huawei.wearengine.p2p;

import com.huawei.wearengine.device.Device;

public final class P2pClient {
    public f6.c_2 send(Device device, Message message, SendCallback callback) {
        return new g6.c_2(null, new IllegalStateException("Huawei Wear Engine is not available"));
    }

    public f6.c_2 registerReceiver(Device device, Receiver receiver) {
        return new g6.c_2(null, new IllegalStateException("Huawei Wear Engine is not available"));
    }

    public f6.c_2 unregisterReceiver(Receiver receiver) {
        return new g6.c_2(null, new IllegalStateException("Huawei Wear Engine is not available"));
    }
}
