// Stand-in for Play services' connected-nodes call under a readable name: the same call as g5.d_2.
package app.wearnodes;

public final class NodeRequest extends g5.d_2 {
    public NodeRequest(WearNodeClient.ApiClient client, int kind) {
        super(null, kind);
    }
}
