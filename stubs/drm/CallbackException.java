// Stand-in for Media3's MediaDrmCallbackException: a failed DRM request with its request, final URI,
// response headers and bytes loaded.
package drm;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

import upstream.DataRequest;

public final class CallbackException extends IOException {
    public final DataRequest dataSpec;
    public final Uri uriAfterRedirects;
    public final Map responseHeaders;
    public final long bytesLoaded;

    public CallbackException(DataRequest dataSpec, Uri uriAfterRedirects, Map responseHeaders, long bytesLoaded,
            Throwable cause) {
        super(cause);
        this.dataSpec = dataSpec;
        this.uriAfterRedirects = uriAfterRedirects;
        this.responseHeaders = responseHeaders;
        this.bytesLoaded = bytesLoaded;
    }
}
