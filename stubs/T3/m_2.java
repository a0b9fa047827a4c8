// Stand-in for CameraX's surface-processor node (compiled name T3.m_2).
package T3;

import java.util.Map;

public class m_2 {
    public void o(Y.m_2 output, Map.Entry entry) {
    }
}
