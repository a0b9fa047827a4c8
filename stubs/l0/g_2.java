// Stand-in for CameraX's VideoEncoderConfigDefaultResolver (compiled name l0.g_2).
package l0;

import android.util.Range;
import android.util.Size;

import java.util.function.Supplier;

public final class g_2 implements Supplier<Object> {
    public g_2(String mimeType, O.c1_2 timebase, app.media.recording.l0_2 videoSpec, Size size, I.L_2 dynamicRange, Range frameRate) {
    }

    /**
     * Ignores every constructor argument and returns an empty config, unlike CameraX, which builds
     * one from them.
     */
    @Override
    public Object get() {
        return new m0.c_2();
    }
}
