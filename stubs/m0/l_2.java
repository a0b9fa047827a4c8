// Stand-in for CameraX video's EncoderCallback (compiled name m0.l_2): e() reports an encode error.
package m0;

public interface l_2 {
    void e(g_2 error);
}
