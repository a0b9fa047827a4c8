// Stand-in for Media3 AnalyticsListener.EventTime: the timeline and media period of an event.
package app.dispatch;

public class EventSnapshot {
    public media.MediaTimeline timeline;
    public source.MediaPeriodId periodId;
}
