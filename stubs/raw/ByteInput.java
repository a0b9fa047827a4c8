// Stand-in for Okio's Source.
package raw;

public interface ByteInput {
}
