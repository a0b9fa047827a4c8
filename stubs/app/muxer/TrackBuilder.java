// Stand-in for a Media3 muxer wrapper holding its muxer.
package app.muxer;

public class TrackBuilder {
    public Object holder;
}
