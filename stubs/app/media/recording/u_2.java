// Stand-in for CameraX's MediaSpec (compiled name u_2): a = its video spec.
package app.media.recording;

public class u_2 {
    public l0_2 a;
}
