// Stand-in for Media3's ParsableByteArray: how many bytes are left to read.
package util;

public interface ParsableBytes {
    int bytesLeft();
}
