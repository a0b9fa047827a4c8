// Stand-in for Play services' direct executor (compiled name B4.j_2).
package B4;

import java.util.concurrent.Executor;

public final class j_2 implements Executor {
    public static final j_2 a = new j_2();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
