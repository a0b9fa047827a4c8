// Stand-in for FFmpegKit's LogCallback.
package com.antonkarpenko.ffmpegkit;

public interface LogCallback {
    void apply(Log log);
}
