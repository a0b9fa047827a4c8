/*
 * Contract for a watch transport. Most operations take a route token and report through a callback
 * instead of returning a value, while getChannelName returns a name and close takes no callback.
 * requestPendingSync may throw JSONException.
 */
package app.landatro.channel;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;

public interface WatchTransport {
    void queryDevices(String routeToken, app.callbacks.ResultCallback callback);

    void checkAvailability(String routeToken, app.callbacks.ResultCallback callback);

    void requestPendingSync(String routeToken, app.callbacks.ResultCallback callback) throws JSONException;

    void close();

    void sendFile(String routeToken, WatchBulkEnvelope envelope, MethodResultHandler handler);

    String getChannelName();

    void initialize(Function1 callback);

    void sendPayload(String routeToken, byte[] payload, String deviceId, Function1 callback);
}
