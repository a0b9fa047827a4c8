package app.landatro.channel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One watch reachable over a transport, with its last known connection state. Two endpoints are
 * equal when transport and route token match, so the state does not change the key.
 */
public final class WatchEndpoint {
    public final String transportId;
    public final String routeToken;
    public final String displayName;
    public final boolean connected;

    public WatchEndpoint(String transportId, String routeToken, String displayName, boolean connected) {
        this.transportId = transportId;
        this.routeToken = routeToken;
        this.displayName = displayName;
        this.connected = connected;
    }

    public static WatchEndpoint withConnected(WatchEndpoint endpoint, boolean connected) {
        return new WatchEndpoint(endpoint.transportId, endpoint.routeToken, endpoint.displayName, connected);
    }

    public String id() {
        return transportId + ":" + routeToken;
    }

    public Map<String, Object> toMap(boolean selected) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("transport_id", transportId);
        map.put("route_token", routeToken);
        map.put("display_name", displayName);
        map.put("connected", connected);
        map.put("selected", selected);
        return map;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WatchEndpoint && id().equals(((WatchEndpoint) o).id());
    }

    @Override
    public int hashCode() {
        return id().hashCode();
    }
}
