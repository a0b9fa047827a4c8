// Stand-in for Media3's HttpMediaDrmCallback.executePost: POSTs the body with the headers and returns the
// response. The stand-in data source cannot connect, so HttpURLConnection does.
package helpers;

import android.net.Uri;

import collect.ArrayFixedMap;

import drm.CallbackException;
import drm.DrmResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import upstream.DataRequest;
import upstream.HttpSource;

public final class RequestSender {
    public static DrmResponse executePost(HttpSource source, String url, byte[] body, Map headers)
            throws CallbackException {
        try {
            // Unlike Media3, which resends the POST itself on 307 and 308 redirects up to five
            // times, this adds no redirect handling.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            for (Object entry : headers.entrySet()) {
                Map.Entry header = (Map.Entry) entry;
                connection.setRequestProperty((String) header.getKey(), (String) header.getValue());
            }
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            try (InputStream in = connection.getInputStream()) {
                return new DrmResponse(in.readAllBytes());
            }
        } catch (IOException e) {
            Uri uri = Uri.parse(url);
            DataRequest request = new DataRequest(uri, 0L, 2, body, headers, 0L, -1L, null, 0);
            // The response headers are always empty and the bytes loaded zero here, where Media3
            // reports those the source actually received.
            throw new CallbackException(request, uri, ArrayFixedMap.EMPTY, 0L, e);
        }
    }
}
