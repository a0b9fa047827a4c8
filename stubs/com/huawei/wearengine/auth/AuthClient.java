// Stand-in for Huawei Wear Engine's AuthClient.
package com.huawei.wearengine.auth;

public final class AuthClient {
    public f6.c_2 requestPermission(AuthCallback callback, Permission... permissions) {
        return new g6.c_2(null, new IllegalStateException("Huawei Wear Engine is not available"));
    }
}
