// Stand-in for Play services' Wearable API call (compiled name g5.d_2): kind 1 lists the connected nodes, kind 0
// the data items (an f5.f_2) of the host f5.k; run() takes the answer into result.
package g5;

public class d_2 implements Runnable {
    public final D4.v_2 client;
    public final int kind;
    public Object result;

    public d_2(D4.v_2 client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            result = f5.k.connectedNodes();
            return;
        }
        f5.f_2 items = new f5.f_2();
        for (String uri : new java.util.ArrayList<>(f5.k.dataItems.keySet())) {
            android.net.Uri parsed = android.net.Uri.parse(uri);
            items.c.add(f5.k.putDataItem(parsed.getHost(), parsed.getPath(), f5.k.dataItems.get(uri)));
        }
        result = items;
    }
}
