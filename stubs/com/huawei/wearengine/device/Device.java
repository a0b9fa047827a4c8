// Stand-in for Huawei Wear Engine's Device.
package com.huawei.wearengine.device;

public class Device {
    private String uuid;
    private String name;
    private String model;
    private boolean connected;

    public Device(String uuid, String name, String model, boolean connected) {
        this.uuid = uuid;
        this.name = name;
        this.model = model;
        this.connected = connected;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public boolean isConnected() {
        return connected;
    }
}
