// Stand-in for Okio's BufferedSink.
package buffered;

public interface OutputChannel {
}
