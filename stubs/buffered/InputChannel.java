// Stand-in for Okio's BufferedSource.
package buffered;

public interface InputChannel {
}
