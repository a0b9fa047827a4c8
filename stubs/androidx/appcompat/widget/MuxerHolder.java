// Stand-in for a Media3 muxer with its track set and finished flag.
package androidx.appcompat.widget;

public class MuxerHolder {
    public Object trackSet;
    public boolean finished;
}
