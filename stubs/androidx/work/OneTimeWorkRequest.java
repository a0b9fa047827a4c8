// Stand-in for WorkManager's OneTimeWorkRequest: one run of a worker class, under a fresh id.
package androidx.work;

import java.util.UUID;

public final class OneTimeWorkRequest {
    final UUID id = UUID.randomUUID();
    final Class<? extends CoroutineWorker> workerClass;

    private OneTimeWorkRequest(Class<? extends CoroutineWorker> workerClass) {
        this.workerClass = workerClass;
    }

    public static OneTimeWorkRequest from(Class<? extends CoroutineWorker> workerClass) {
        return new OneTimeWorkRequest(workerClass);
    }
}
