// Stand-in for CameraX's OutputOptions.
package output;

public abstract class OutputOptions {
}
