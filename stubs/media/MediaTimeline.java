// Stand-in for Media3 Timeline.
package media;

public class MediaTimeline {
}
