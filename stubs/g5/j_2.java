// Stand-in for Play services' Wearable NodeClient / DataClient (compiled name g5.j_2): h = its call queue,
// k_2 = its result converter.
package g5;

import android.content.Context;

public final class j_2 {
    public final D4.v_2 h = Runnable::run;
    public final Object k_2 = new U2.j_2();

    public j_2(Context context, C4.g_2 options, int kind) {
    }
}
