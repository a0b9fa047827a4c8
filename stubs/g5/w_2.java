// Stand-in for Play services' Wearable MessageClient (compiled name g5.w_2): c() = sendMessage, kept in the
// host's f5.k.sent (d = the target node); a node that is not connected fails it.
package g5;

import android.content.Context;

public final class w_2 {
    public w_2(Context context, T3.u_2 api, f5.j_2 options, C4.g_2 settings) {
    }

    public e5.o_2 c(String nodeId, String path, byte[] data) {
        e5.o_2 task = new e5.o_2();
        if (f5.k.nodes.containsKey(nodeId)) {
            f5.k.sent.add(new com.google.android.gms.wearable.internal.zzhk(path, data, nodeId));
            task.o(f5.k.sent.size());
        } else {
            task.n(new IllegalStateException("4000: TARGET_NODE_NOT_CONNECTED"));
        }
        return task;
    }
}
