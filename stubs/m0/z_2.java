// Stand-in for CameraX video's EncoderImpl surface input (compiled name m0.z_2).
package m0;

public class z_2 {
}
