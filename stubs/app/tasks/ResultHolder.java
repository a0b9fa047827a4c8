// Stand-in for androidx.core's RequestExecutor reply consumer.
package app.tasks;

public class ResultHolder {
}
