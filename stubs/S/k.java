// Stand-in for CameraX's sequential executor (compiled name S.k).
package S;

import java.util.concurrent.Executor;

public class k implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
