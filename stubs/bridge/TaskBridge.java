// Stand-in for Play services PendingResultUtil.toTask.
package bridge;

public final class TaskBridge {
    public static tasks.PendingTask toTask(Object call, clients.ClientHandle handle) {
        return new tasks.PendingTask(call);
    }
}
