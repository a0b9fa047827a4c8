// Stand-in for FFmpegKit's FFprobeSessionCompleteCallback.
package com.antonkarpenko.ffmpegkit;

public interface FFprobeSessionCompleteCallback {
    void apply(FFprobeSession session);
}
