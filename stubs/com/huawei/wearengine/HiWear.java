// Stand-in for Huawei Wear Engine's HiWear entry point. It also plays the phone-side Wear Engine service: the
// bonded devices, the receivers registered by device uuid and the messages sent ("device uuid/peer package" ->
// message, a file message's contents read in as its data).
package com.huawei.wearengine;

import android.content.Context;

import com.huawei.wearengine.auth.AuthClient;
import com.huawei.wearengine.device.Device;
import com.huawei.wearengine.device.DeviceClient;
import com.huawei.wearengine.p2p.Message;
import com.huawei.wearengine.p2p.P2pClient;
import com.huawei.wearengine.p2p.Receiver;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HiWear {
    public static final List<Device> devices = new CopyOnWriteArrayList<>();
    public static final Map<String, Receiver> receivers = new ConcurrentHashMap<>();
    public static final List<Map.Entry<String, Message>> sent = new CopyOnWriteArrayList<>();

    public static DeviceClient getDeviceClient(Context context) {
        return new DeviceClient();
    }

    public static AuthClient getAuthClient(Context context) {
        return new AuthClient();
    }

    public static P2pClient getP2pClient(Context context) {
        return new P2pClient();
    }
}
