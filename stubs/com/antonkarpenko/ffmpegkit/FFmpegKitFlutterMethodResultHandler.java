// Stand-in for the ffmpeg_kit_flutter result handler: b replies an error.
package com.antonkarpenko.ffmpegkit;

import io.flutter.plugin.common.MethodChannel;

public class FFmpegKitFlutterMethodResultHandler {
    public static void b(MethodChannel.Result result, String errorCode, String errorMessage, Object errorDetails) {
        result.error(errorCode, errorMessage, errorDetails);
    }
}
