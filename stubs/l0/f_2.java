// Stand-in for CameraX's VideoConfigUtil (compiled name l0.f_2): c() = the mime info for the range and spec.
package l0;

public final class f_2 {
    public static h_2 c(I.L_2 dynamicRange, app.media.recording.u_2 mediaSpec, Object encoderProfiles) {
        return new h_2();
    }
}
