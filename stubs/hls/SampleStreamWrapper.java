// Stand-in for Media3's HlsSampleStreamWrapper.
package hls;

public class SampleStreamWrapper implements source.SequenceableLoader {
    public source.TrackGroupArray trackGroups;

    /**
     * This checks nothing; Media3's throws when the wrapper is not prepared.
     */
    public void assertIsPrepared() {
    }
}
