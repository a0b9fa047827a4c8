// Stand-in for Media3 Format (compiled name b_2): v is the height, r the DRM data.
package androidx.media3.common;

public class b_2 {
    public int v = -1;
    public DrmInitData r;
}
