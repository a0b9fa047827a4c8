// Stand-in for ffmpeg_kit_flutter's plugin: its session, log and statistics events for Dart (no Dart
// side here, so they go nowhere).
package com.antonkarpenko.ffmpegkit;

public class FFmpegKitFlutterPlugin {
    public static void a(MediaInformationSession session) {
    }

    public static void b(Statistics statistics) {
    }

    public static void c(FFmpegSession session) {
    }

    public static void d(FFprobeSession session) {
    }

    public static void e(Log log) {
    }
}
