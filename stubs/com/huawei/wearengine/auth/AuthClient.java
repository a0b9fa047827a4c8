// Stand-in for Huawei Wear Engine's AuthClient: the user grants what is asked.
package com.huawei.wearengine.auth;

public final class AuthClient {
    public f6.c_2 requestPermission(AuthCallback callback, Permission... permissions) {
        callback.onOk(permissions);
        return new g6.c_2(null, null);
    }
}
