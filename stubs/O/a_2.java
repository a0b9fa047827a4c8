// Stand-in for a CameraX result holder (compiled name O.a_2): b = its callback.
package O;

import java.util.List;

public class a_2 {
    public Callback b;

    public interface Callback {
        void onError(Throwable error);

        void a(List results);
    }
}
