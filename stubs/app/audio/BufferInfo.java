// Stand-in for Media3's AudioTrack buffer configuration.
package app.audio;

public class BufferInfo {
    public int bufferSize;
}
