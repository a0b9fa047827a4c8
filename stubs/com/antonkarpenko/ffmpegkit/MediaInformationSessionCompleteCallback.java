// Stand-in for FFmpegKit's MediaInformationSessionCompleteCallback.
package com.antonkarpenko.ffmpegkit;

public interface MediaInformationSessionCompleteCallback {
    void apply(MediaInformationSession session);
}
