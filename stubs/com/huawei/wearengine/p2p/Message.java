// Stand-in for Huawei Wear Engine's Message: a byte payload or a file, and a description.
package com.huawei.wearengine.p2p;

import java.io.File;

public final class Message {
    private byte[] data;
    private File file;
    private String description;

    public byte[] getData() {
        return data;
    }

    public File getFile() {
        return file;
    }

    public String getDescription() {
        return description;
    }

    public static final class Builder {
        private final Message message = new Message();

        public Builder setPayload(byte[] data) {
            message.data = data;
            return this;
        }

        public Builder setPayload(File file) {
            message.file = file;
            return this;
        }

        public Builder setDescription(String description) {
            message.description = description;
            return this;
        }

        public Message build() {
            return message;
        }
    }
}
