// Stand-in for Huawei Wear Engine's HiWear entry point. There is no Wear Engine service here, so every
// client's task fails.
package com.huawei.wearengine;

import android.content.Context;

import com.huawei.wearengine.auth.AuthClient;
import com.huawei.wearengine.device.DeviceClient;
import com.huawei.wearengine.p2p.P2pClient;

public final class HiWear {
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
