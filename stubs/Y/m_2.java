// Stand-in for CameraX's surface output (compiled name Y.m_2).
package Y;

public class m_2 {
}
