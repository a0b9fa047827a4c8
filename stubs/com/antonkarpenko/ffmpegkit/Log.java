// Stand-in for FFmpegKit's Log entry.
package com.antonkarpenko.ffmpegkit;

public class Log {
}
