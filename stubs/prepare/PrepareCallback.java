// Stand-in for Media3's HLS sample-stream-wrapper callback.
package prepare;

public interface PrepareCallback {
}
