// Stand-in for CameraX's VideoEncoderConfigVideoProfileResolver (compiled name E5.a_2).
package E5;

import android.util.Range;
import android.util.Size;

import java.util.function.Supplier;

public final class a_2 implements Supplier<Object> {
    /**
     * Every argument is ignored and get() returns a fresh default object, whereas the CameraX
     * resolver builds the config from these inputs.
     */
    public a_2(String mimeType, O.c1_2 timebase, app.media.recording.l0_2 videoSpec, Size size, O.j_2 profile, I.L_2 dynamicRange, Range frameRate) {
    }

    @Override
    public Object get() {
        return new m0.c_2();
    }
}
