/*
 * Returns either the given encoder info or a wrapper around it for the requested size. An info
 * that is already a wrapper skips every test and goes straight to size recording, so repeated
 * calls add each new size to the same wrapper's extraSizes.
 */
package app.support;

import android.util.Size;

import androidx.camera.video.internal.compat.quirk.MediaCodecInfoReportIncorrectInfoQuirk;

import java.util.Objects;

public abstract class EncoderInfoWrapper {

    // Wraps the info when the device quirk is present or the size is unsupported, then records the size on the wrapper.
    public static encoder.EncoderInfo wrapEncoderInfo(encoder.EncoderInfo encoderInfo, Size size) {
        l1: {
            if(!(encoderInfo instanceof wrappers.WrappedEncoderInfo)) {
                // A non-null result for the MediaCodecInfoReportIncorrectInfoQuirk lookup forces
                // wrapping, whatever the size.
                if(k0.a_2.a.b(MediaCodecInfoReportIncorrectInfoQuirk.class) == null) {
                    // Leaving the block here returns the info unwrapped, and no size is recorded.
                    if(size == null || encoderInfo.isSizeSupported(size.getWidth(), size.getHeight())) {
                        break l1;
                    }

                    size.toString();
                    Objects.toString(encoderInfo.getSupportedWidths());
                    Objects.toString(encoderInfo.getSupportedHeights());
                    app.logging.LogHelper.isLoggable(5, "VideoEncoderInfoWrapper");
                }

                encoderInfo = new wrappers.WrappedEncoderInfo(encoderInfo);
            }
        }

        if(size != null && encoderInfo instanceof wrappers.WrappedEncoderInfo) {
            ((wrappers.WrappedEncoderInfo)encoderInfo).extraSizes.add(size);
        }

        return encoderInfo;
    }
}
