// Stand-in for Play services' Wearable result converter; CONNECTED_NODES for node lists.
package app.wearconvert;

public final class NodeConverter {
    public static final NodeConverter CONNECTED_NODES = new NodeConverter();
}
