// Stand-in for CameraX's AudioStreamImpl (compiled name i0.i_2): a = AudioRecord, d = released flag,
// h/i = callback and executor, k = recording callback; a() checks it is not released.
package i0;

import android.media.AudioRecord;

import java.util.concurrent.atomic.AtomicBoolean;

public class i_2 {
    public AudioRecord a;
    public final AtomicBoolean d = new AtomicBoolean();
    public f0.G_2 h;
    public S.k i;
    public h_2 k;

    public void a() {
        V4.L_2.f("AudioStream has been released.", !d.get());
    }
}
