// Stand-in for CameraX's VideoSpec (compiled name l0_2).
package app.media.recording;

public class l0_2 {
}
