// Stand-in for WorkManager ForegroundInfo.
package workers;

public class ForegroundUpdate {
}
