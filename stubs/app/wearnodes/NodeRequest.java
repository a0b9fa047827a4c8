// Stand-in for Play services' connected-nodes call under a readable name. There is no Wearable service
// here, so it does nothing and its result never comes.
package app.wearnodes;

public final class NodeRequest implements Runnable {
    public NodeRequest(WearNodeClient.ApiClient client, int kind) {
    }

    @Override
    public void run() {
    }
}
