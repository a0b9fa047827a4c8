// Stand-in for Play services' Wearable API call (compiled name g5.d_2): kind 1 lists the connected nodes, kind 0
// the data items (an f5.f_2) of the host f5.k; run() takes the answer into result.
package g5;

public class d_2 implements Runnable {
    public final int kind;
    public Object result;

    public d_2(D4.v_2 client, int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            result = f5.k.connectedNodes();
            return;
        }
        f5.f_2 items = new f5.f_2();
        f5.k.dataItems.forEach((uri, map) -> items.c.add(f5.k.dataItem(uri, map)));
        result = items;
    }
}
