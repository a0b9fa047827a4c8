// Stand-in for Media3's ExoPlayer media-source holder (compiled name a2.S_2): c = its session.
package a2;

public class S_2 {
    public b2.g_2 c;
}
