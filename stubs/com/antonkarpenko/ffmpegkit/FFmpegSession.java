// Stand-in for FFmpegKit's FFmpegSession: one ffmpeg process (see FFmpegKit); cancel stops it, and
// ffmpeg then exits with 255, the cancel code.
package com.antonkarpenko.ffmpegkit;

public class FFmpegSession {
    public Process process;
    public ReturnCode returnCode;
    public String failStackTrace;
    public String allLogs = "";

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getFailStackTrace() {
        return failStackTrace;
    }

    public String getAllLogsAsString() {
        return allLogs;
    }

    public void cancel() {
        if (process != null) {
            process.destroy();
        }
    }
}
