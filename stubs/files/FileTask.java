// Stand-in for a library file task.
package files;

public class FileTask {
}
