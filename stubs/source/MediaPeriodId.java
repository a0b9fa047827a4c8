// Stand-in for Media3 MediaSource.MediaPeriodId.
package source;

public class MediaPeriodId {
}
