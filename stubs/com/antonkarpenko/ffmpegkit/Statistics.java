// Stand-in for FFmpegKit's Statistics.
package com.antonkarpenko.ffmpegkit;

public class Statistics {
}
