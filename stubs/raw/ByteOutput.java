// Stand-in for Okio's Sink.
package raw;

public interface ByteOutput {
}
