// Stand-in for Media3 MuxerException.
package app.tracks;

public class TrackException extends Exception {
}
