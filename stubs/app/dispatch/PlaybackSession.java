// Stand-in for one Media3 playback session of DefaultPlaybackSessionManager.
package app.dispatch;

public class PlaybackSession {
    public final String id;
    public final source.MediaPeriodId periodId;
    public boolean created;
    public boolean active;
    public boolean finished;

    public PlaybackSession(String id, source.MediaPeriodId periodId) {
        this.id = id;
        this.periodId = periodId;
    }

    /**
     * Accepts any non-null timeline; Media3 checks that the session's period still resolves in it.
     */
    public boolean updateTimeline(media.MediaTimeline previous, media.MediaTimeline current) {
        return current != null;
    }

    public boolean isFinished(EventSnapshot snapshot) {
        return finished;
    }
}
