// Stand-in for FFmpegKit: runs Debian's ffmpeg with the arguments; the callback gets the session once
// ffmpeg has exited.
package com.antonkarpenko.ffmpegkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FFmpegKit {
    public static FFmpegSession executeWithArgumentsAsync(String[] arguments, FFmpegSessionCompleteCallback callback) {
        FFmpegSession session = new FFmpegSession();
        List<String> command = new ArrayList<>(Arrays.asList(arguments));
        // Runs an external ffmpeg program found on the PATH; the real FFmpegKit runs its bundled
        // native library inside the app process.
        command.add(0, "ffmpeg");
        try {
            session.process = new ProcessBuilder(command).redirectErrorStream(true).start();
        } catch (Exception e) {
            session.failStackTrace = e.toString();
        }
        Thread waiter = new Thread(() -> {
            try {
                session.allLogs = new String(session.process.getInputStream().readAllBytes());
                session.returnCode = new ReturnCode(session.process.waitFor());
            } catch (Exception e) {
                session.returnCode = new ReturnCode(1);
            }
            callback.apply(session);
        });
        waiter.setDaemon(true);
        waiter.start();
        return session;
    }
}
