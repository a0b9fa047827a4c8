// Stand-in for FFmpegKit's StatisticsCallback.
package com.antonkarpenko.ffmpegkit;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
