// Stand-in for CameraX's SurfaceOutput (compiled name V_2).
package app.media.recording;

public class V_2 {
}
