// Stand-in for CameraX's BufferedAudioStream (compiled name i0.n_2): g = the audio stream.
package i0;

public class n_2 {
    public i_2 g;
}
