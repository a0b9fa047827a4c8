// Stand-in for WorkManager Configuration.
package settings;

public class WorkSettings {
}
