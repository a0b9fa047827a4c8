// Stand-in for Media3 DefaultPlaybackSessionManager: sessions by id and the current one.
package app.dispatch;

import java.util.HashMap;
import java.util.Map;

public class SessionManager {
    public MetricsListener listener;
    public media.MediaTimeline timeline;
    public final Map<String, PlaybackSession> sessions = new HashMap<>();
    public String currentSessionId;

    public synchronized String getSessionId(media.MediaTimeline timeline, source.MediaPeriodId periodId) {
        for (PlaybackSession session : sessions.values()) {
            if (session.periodId == periodId) {
                return session.id;
            }
        }
        // Ids are the session count as text; Media3 generates random ids.
        PlaybackSession session = new PlaybackSession(String.valueOf(sessions.size()), periodId);
        sessions.put(session.id, session);
        return session.id;
    }

    public void clearCurrent(PlaybackSession session) {
        if (session.id.equals(currentSessionId)) {
            currentSessionId = null;
        }
    }

    public void refreshSessions(EventSnapshot snapshot) {
        updateSessions(snapshot);
    }

    /**
     * Sends no session callbacks, unlike Media3.
     */
    public synchronized void updateSessions(EventSnapshot snapshot) {
        if (snapshot.periodId != null) {
            currentSessionId = getSessionId(snapshot.timeline, snapshot.periodId);
        }
    }
}
