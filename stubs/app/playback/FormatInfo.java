// Stand-in for Media3's Format in an analytics event time.
package app.playback;

public class FormatInfo {
}
