// Stand-in for CameraX's AudioSource callback (compiled name T3.l_2).
package T3;

public interface l_2 {
}
