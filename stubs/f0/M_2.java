// Stand-in for CameraX's Recorder setup task (compiled name f0.M_2): g = the recorder.
package f0;

public class M_2 {
    public O_2 g;
}
