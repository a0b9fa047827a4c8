// Stand-in for Huawei Wear Engine's P2pClient over HiWear's devices: it talks only once the peer watch app's
// package and fingerprint are set. A send to a connected device is kept in HiWear.sent under "uuid/peer package"
// and answered 207 (success), to any other fails; receivers are kept in HiWear.receivers.
package com.huawei.wearengine.p2p;

import com.huawei.wearengine.HiWear;
import com.huawei.wearengine.device.Device;

import java.nio.file.Files;
import java.util.AbstractMap;

public final class P2pClient {
    private String peerPkgName;
    private String peerFingerPrint;

    public P2pClient setPeerPkgName(String peerPkgName) {
        this.peerPkgName = peerPkgName;
        return this;
    }

    public P2pClient setPeerFingerPrint(String peerFingerPrint) {
        this.peerFingerPrint = peerFingerPrint;
        return this;
    }

    public f6.c_2 send(Device device, Message message, SendCallback callback) {
        if (peerPkgName == null || peerFingerPrint == null) {
            return new g6.c_2(null, new IllegalStateException("peer not set"));
        }
        if (!device.isConnected()) {
            return new g6.c_2(null, new IllegalStateException("device not connected"));
        }
        try {
            byte[] data = message.getFile() != null ? Files.readAllBytes(message.getFile().toPath()) : message.getData();
            HiWear.sent.add(new AbstractMap.SimpleEntry<>(device.getUuid() + "/" + peerPkgName,
                    new Message.Builder().setPayload(data).setDescription(message.getDescription()).build()));
        } catch (java.io.IOException e) {
            return new g6.c_2(null, e);
        }
        callback.onSendResult(207);
        return new g6.c_2(null, null);
    }

    public f6.c_2 registerReceiver(Device device, Receiver receiver) {
        if (peerPkgName == null || peerFingerPrint == null) {
            return new g6.c_2(null, new IllegalStateException("peer not set"));
        }
        HiWear.receivers.put(device.getUuid(), receiver);
        return new g6.c_2(null, null);
    }

    public f6.c_2 unregisterReceiver(Receiver receiver) {
        HiWear.receivers.values().remove(receiver);
        return new g6.c_2(null, null);
    }
}
