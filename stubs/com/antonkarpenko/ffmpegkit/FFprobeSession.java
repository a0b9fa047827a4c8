// Stand-in for FFmpegKit's FFprobeSession.
package com.antonkarpenko.ffmpegkit;

public class FFprobeSession {
}
