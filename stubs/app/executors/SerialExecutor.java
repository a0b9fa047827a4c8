// Stand-in for CameraX's SequentialExecutor: runs the next queued command.
package app.executors;

public class SerialExecutor {
    public void scheduleNext() {
    }
}
