package app.landatro.channel;

import kotlin.ResultKt;
import kotlin.text.Charsets;

import org.json.JSONObject;

/**
 * Sends one watch-wire control message to the Wear OS node routeToken over the Data Layer, on the
 * path of its "type", and answers the handler with TRUE or the failure.
 */
public final class DataLayerSendTask implements Runnable {
    public final MethodResultHandler handler;
    public final WearDataLayerTransport transport;
    public final byte[] payload;
    public final String routeToken;
    public final String deliveryId;

    public DataLayerSendTask(MethodResultHandler handler, WearDataLayerTransport transport, byte[] payload, String routeToken, String deliveryId) {
        this.handler = handler;
        this.transport = transport;
        this.payload = payload;
        this.routeToken = routeToken;
        this.deliveryId = deliveryId;
    }

    @Override
    public void run() {
        Object result;
        try {
            transport.connectClient();
            String path = WearDataLayerTransport.routeToPath(new JSONObject(new String(payload, Charsets.UTF_8)).optString("type"));
            V4.h7_2.b(new g5.w_2(transport.context, f5.k.a, f5.j_2.a, C4.g_2.c).c(routeToken, path, payload), 2L);
            result = Boolean.TRUE;
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        handler.invoke(new F6.h_2(result));
    }
}
