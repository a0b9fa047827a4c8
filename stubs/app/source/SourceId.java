// Stand-in for Media3's MediaPeriodId in an analytics event time.
package app.source;

public class SourceId {
}
