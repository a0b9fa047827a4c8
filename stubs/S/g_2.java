// Stand-in for Play services' main-thread executor (compiled name S.g_2).
package S;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class g_2 implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
