// Stand-in for Huawei Wear Engine's P2pClient over HiWear's devices: a send to a connected device is kept in
// HiWear.sent and answered 207 (success), to any other fails; receivers are kept in HiWear.receivers.
package com.huawei.wearengine.p2p;

import com.huawei.wearengine.HiWear;
import com.huawei.wearengine.device.Device;

import java.nio.file.Files;
import java.util.AbstractMap;

public final class P2pClient {
    public f6.c_2 send(Device device, Message message, SendCallback callback) {
        if (!device.isConnected()) {
            return new g6.c_2(null, new IllegalStateException("device not connected"));
        }
        try {
            byte[] data = message.getFile() != null ? Files.readAllBytes(message.getFile().toPath()) : message.getData();
            HiWear.sent.add(new AbstractMap.SimpleEntry<>(device.getUuid(),
                    new Message.Builder().setPayload(data).setDescription(message.getDescription()).build()));
        } catch (java.io.IOException e) {
            return new g6.c_2(null, e);
        }
        callback.onSendResult(207);
        return new g6.c_2(null, null);
    }

    public f6.c_2 registerReceiver(Device device, Receiver receiver) {
        HiWear.receivers.put(device.getUuid(), receiver);
        return new g6.c_2(null, null);
    }

    public f6.c_2 unregisterReceiver(Receiver receiver) {
        HiWear.receivers.values().remove(receiver);
        return new g6.c_2(null, null);
    }
}
