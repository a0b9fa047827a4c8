// Stand-in for FFmpegKit. There is no FFmpeg here: a session ends at once as failed, and the
// callback gets it.
package com.antonkarpenko.ffmpegkit;

public final class FFmpegKit {
    public static FFmpegSession executeWithArgumentsAsync(String[] arguments, FFmpegSessionCompleteCallback callback) {
        FFmpegSession session = new FFmpegSession();
        session.returnCode = new ReturnCode(1);
        session.failStackTrace = "FFmpeg is not available";
        new Thread(() -> callback.apply(session)).start();
        return session;
    }
}
