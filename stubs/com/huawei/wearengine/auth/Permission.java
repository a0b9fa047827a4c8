// Stand-in for Huawei Wear Engine's Permission.
package com.huawei.wearengine.auth;

public final class Permission {
    public static final Permission DEVICE_MANAGER = new Permission();
}
