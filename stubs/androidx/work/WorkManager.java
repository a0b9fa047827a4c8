// Stand-in for WorkManager: runs each enqueued work at once on its own thread and logs its result
// as WorkManager does ("Worker result SUCCESS for Work [ id=..., tags={ class } ]", tag WM-WorkerWrapper).
package androidx.work;

import android.content.Context;
import android.util.Log;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class WorkManager {
    private final Context context;

    private WorkManager(Context context) {
        this.context = context;
    }

    public static WorkManager getInstance(Context context) {
        return new WorkManager(context.getApplicationContext());
    }

    public void enqueue(OneTimeWorkRequest request) {
        new Thread(() -> {
            Object result;
            try {
                CoroutineWorker worker = request.workerClass.getConstructor(Context.class, WorkerParameters.class).newInstance(context, new WorkerParameters());
                result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> worker.doWork(continuation));
            } catch (Exception e) {
                result = e;
            }
            Log.i("WM-WorkerWrapper", "Worker result " + (result instanceof ListenableWorker.Result.Success ? "SUCCESS" : "FAILURE")
                    + " for Work [ id=" + request.id + ", tags={ " + request.workerClass.getName() + " } ]");
        }, "WorkManager").start();
    }
}
