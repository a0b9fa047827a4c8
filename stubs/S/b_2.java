// Stand-in for Huawei hmf tasks' UI-thread executor (compiled name S.b_2).
package S;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class b_2 implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
