// Stand-in for FFmpegKit's MediaInformationSession.
package com.antonkarpenko.ffmpegkit;

public class MediaInformationSession {
}
