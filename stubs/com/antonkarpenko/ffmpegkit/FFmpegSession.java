// Stand-in for FFmpegKit's FFmpegSession.
package com.antonkarpenko.ffmpegkit;

public class FFmpegSession {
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
        returnCode = new ReturnCode(255);
    }
}
