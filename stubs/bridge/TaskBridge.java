// Stand-in for Play services PendingResultUtil.toTask: a task with the run call's result.
package bridge;

public final class TaskBridge {
    public static tasks.PendingTask toTask(Object call, clients.ClientHandle handle) {
        tasks.PendingTask task = new tasks.PendingTask();
        task.o(((wearable.PutDataCall) call).result);
        return task;
    }
}
