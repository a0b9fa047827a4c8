// Stand-in for CameraX's AudioStream callback (compiled name f0.G_2).
package f0;

public interface G_2 {
}
