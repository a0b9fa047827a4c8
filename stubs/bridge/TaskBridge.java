// Stand-in for Play services PendingResultUtil.toTask: a task with the run call's result.
package bridge;

public final class TaskBridge {
    public static tasks.PendingTask toTask(Object call, clients.ClientHandle handle) {
        tasks.PendingTask task = new tasks.PendingTask(call);
        task.result = ((wearable.PutDataCall) call).result;
        return task;
    }
}
