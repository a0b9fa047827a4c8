// Stand-in for Play services' Wearable MessageClient (compiled name g5.w_2): c() = sendMessage. There is no
// Wearable service here, so the send fails.
package g5;

import android.content.Context;

public final class w_2 {
    public w_2(Context context, T3.u_2 api, f5.j_2 options, C4.g_2 settings) {
    }

    public e5.o_2 c(String nodeId, String path, byte[] data) {
        e5.o_2 task = new e5.o_2();
        task.n(new IllegalStateException("Wearable service is not available"));
        return task;
    }
}
