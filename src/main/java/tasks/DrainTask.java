package tasks;

import com.caldevan.landatro.WearMessageService;

/** Main-thread job of the watch inbox; kind 3 (drainRunnable) runs one drain pass. */
public final class DrainTask implements Runnable {
    public final int kind;

    public DrainTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        WearMessageService.runDrain();
    }
}
