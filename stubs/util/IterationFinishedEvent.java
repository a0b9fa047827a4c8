// Stand-in for Media3 ListenerSet.IterationFinishedEvent.
package util;

public interface IterationFinishedEvent {
    void onIterationFinished(Object listener, media.EventFlags flags);
}
