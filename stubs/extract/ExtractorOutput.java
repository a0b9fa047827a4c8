// Stand-in for Media3's ExtractorOutput: hands out a track output per track ID and type.
package extract;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);
}
