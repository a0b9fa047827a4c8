// Stand-in for Play services' AbstractDataBuffer (compiled name E4.c_2): c = the rows; s() = the row count.
package E4;

import java.util.ArrayList;
import java.util.List;

public abstract class c_2 {
    public final List c = new ArrayList();

    public int s() {
        return c.size();
    }

    public Object get(int index) {
        return c.get(index);
    }

    public void release() {
        c.clear();
    }
}
