// Stand-in for the Health Connect service client: the request context sent with each call.
package client;

import androidx.health.platform.client.request.RequestContext;

public class HealthClient {
    public RequestContext requestContext;

    public RequestContext getRequestContext() {
        return requestContext;
    }
}
