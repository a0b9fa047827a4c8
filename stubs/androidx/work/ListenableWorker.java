// Stand-in for WorkManager's ListenableWorker: the worker's context and its Result values.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context appContext;

    /**
     * Drops workerParams, unlike WorkManager, which keeps them for getId and getInputData.
     */
    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public abstract static class Result {
        public static Result success() {
            return new Success();
        }

        public static Result failure() {
            return new Failure();
        }

        public static final class Success extends Result {
        }

        public static final class Failure extends Result {
        }
    }
}
