// Stand-in for the Callable run by androidx.core's RequestExecutor.
package app.tasks;

public interface HidDeviceProfile {
    Object call() throws Exception;
}
