// Stand-in for Play services' Wearable API call (compiled name g5.d_2): node or data-item query. There is no
// Wearable service here, so running it does nothing and its result never comes.
package g5;

public final class d_2 implements Runnable {
    public final D4.v_2 client;

    public d_2(D4.v_2 client, int kind) {
        this.client = client;
    }

    @Override
    public void run() {
    }
}
