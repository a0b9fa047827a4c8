// Stand-in for the CameraX video quirk of that name.
package androidx.camera.video.internal.compat.quirk;

public class MediaCodecInfoReportIncorrectInfoQuirk {
}
