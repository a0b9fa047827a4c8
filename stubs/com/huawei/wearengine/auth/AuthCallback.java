// Stand-in for Huawei Wear Engine's AuthCallback.
package com.huawei.wearengine.auth;

public interface AuthCallback {
    void onOk(Permission[] permissions);

    void onCancel();
}
