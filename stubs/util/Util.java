// Stand-in for Media3 Util's DRM error helpers: the code at the end of platform diagnostics text, and the
// PlaybackException code (6002-6006) for a MediaDrm error code.
package util;

import android.media.MediaDrm;

public final class Util {
    public static int parseDiagnosticCode(String diagnosticInfo) {
        if (diagnosticInfo == null) {
            return 0;
        }
        String[] parts = diagnosticInfo.split("_");
        if (parts.length < 2) {
            return 0;
        }
        try {
            int code = Integer.parseInt(parts[parts.length - 1]);
            return parts.length >= 3 && parts[parts.length - 2].equals("neg") ? -code : code;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int drmErrorCode(int mediaDrmErrorCode) {
        switch (mediaDrmErrorCode) {
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_CONFIG:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_PARSE:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_REQUEST_REJECTED:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_CERTIFICATE:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_RETRY:
                return 6002;
            case MediaDrm.ErrorCodes.ERROR_INIT_DATA:
            case MediaDrm.ErrorCodes.ERROR_FRAME_TOO_LARGE:
                return 6003;
            case MediaDrm.ErrorCodes.ERROR_LICENSE_PARSE:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_RELEASE:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_REQUEST_REJECTED:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_RESTORE:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_STATE:
            case MediaDrm.ErrorCodes.ERROR_CERTIFICATE_MALFORMED:
                return 6004;
            case MediaDrm.ErrorCodes.ERROR_LICENSE_POLICY:
            case MediaDrm.ErrorCodes.ERROR_INSUFFICIENT_OUTPUT_PROTECTION:
            case MediaDrm.ErrorCodes.ERROR_INSUFFICIENT_SECURITY:
            case MediaDrm.ErrorCodes.ERROR_KEY_EXPIRED:
            case MediaDrm.ErrorCodes.ERROR_KEY_NOT_LOADED:
                return 6005;
            default:
                return 6006;
        }
    }
}
