// Stand-in for FFmpegKit's ReturnCode: 0 is success, 255 is cancel.
package com.antonkarpenko.ffmpegkit;

public class ReturnCode {
    public final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public boolean isValueSuccess() {
        return value == 0;
    }

    public boolean isValueCancel() {
        return value == 255;
    }
}
