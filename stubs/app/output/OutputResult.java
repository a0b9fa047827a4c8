// Stand-in for CameraX's OutputFileResults.
package app.output;

public class OutputResult {
}
